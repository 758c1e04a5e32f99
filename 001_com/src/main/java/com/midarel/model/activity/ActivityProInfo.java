package com.midarel.model.activity;

import java.io.Serializable;

/**
 * A product entered in a marketing activity, with its review status.
 */
public class ActivityProInfo implements Serializable {
    private String activityProductId;
    private String productId;
    private String auditStatus;

    public String getActivityProductId() {
        return activityProductId;
    }

    public void setActivityProductId(String activityProductId) {
        this.activityProductId = activityProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
