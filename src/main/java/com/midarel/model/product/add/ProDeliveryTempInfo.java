package com.midarel.model.product.add;

import java.io.Serializable;

/**
 * Serializable template reference pairing templateId with templateName. Both strings start null
 * and have plain accessors.
 */
public class ProDeliveryTempInfo implements Serializable {
    private String templateId;
    private String templateName;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
