/*
 * Stores one activity product entry as a Serializable bean of seven String fields, each with a
 * plain getter and setter.
 */
package com.midarel.model.activity;

import java.io.Serializable;

/**
 * A product entered in a marketing activity, with its review status.
 */
public class ActivityProInfo implements Serializable {
    /**
     * activityProductId and productId are separate identifiers, and nothing here keeps them
     * consistent with each other.
     */
    private String activityProductId;
    private String productId;
    /**
     * auditStatus is a String, and no fixed set of values is enforced here.
     */
    private String auditStatus;
    private String productTitle;
    /**
     * The price is a String, so any arithmetic needs a parse first. The unit is kept in its own
     * field, so the price does not include it.
     */
    private String productPrice;
    private String productUnit;
    private String productImage;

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

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }
}
