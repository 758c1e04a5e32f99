package com.data.qfc.event;

/**
 * Restarts the product search with this category; blank means the default one.
 */
public class ProCateCodeSearchEvent {
    private String cateCode;

    public ProCateCodeSearchEvent(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getCateCode() {
        return cateCode;
    }
}
