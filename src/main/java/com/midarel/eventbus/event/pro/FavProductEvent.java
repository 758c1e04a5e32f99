/*
 * An event holding a product and whether it is now collected, both fixed at construction and read
 * through the getters.
 */
package com.midarel.eventbus.event.pro;

import com.midarel.model.product.ProductInfo;

/**
 * Pairs the collect state with the product it concerns.
 */
public class FavProductEvent {
    private boolean isCollect;
    private ProductInfo info;

    public FavProductEvent(boolean isCollect, ProductInfo info) {
        this.isCollect = isCollect;
        this.info = info;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public ProductInfo getInfo() {
        return info;
    }
}
