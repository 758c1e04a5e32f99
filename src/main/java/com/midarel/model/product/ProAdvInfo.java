/*
 * Adds an advertisement id to the product fields inherited from ProductInfo.
 */
package com.midarel.model.product;

public class ProAdvInfo extends ProductInfo {
    private String advertiseId;

    public String getAdvertiseId() {
        return advertiseId;
    }

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }
}
