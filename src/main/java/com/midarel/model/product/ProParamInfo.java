package com.midarel.model.product;

import java.io.Serializable;

/**
 * Serializable key/value pair with mutable fields.
 */
public class ProParamInfo implements Serializable {
    private String key;
    private String value;

    public ProParamInfo() {
    }

    /**
     * A parameter shown as "key: value", e.g. ProParamInfo("A123", "货号").
     */
    public ProParamInfo(String value, String key) {
        // Arguments come value first, then key, the reverse of the field order, so passing them
        // the other way round puts the label into value.
        this.value = value;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
