/*
 * Serializable holder for one product record: two price strings, a custom number, an id, and an
 * image of the shared ImageInfo type. Each value is reached through a plain getter and setter
 * pair, with no checks, conversion or defaults. A field that was never set therefore reads back as
 * null.
 */
package com.midarel.model.product.hyhg;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class ProHyhgInfo implements Serializable {
    /**
     * Both prices are kept as text exactly as set, so this class never parses, rounds or compares
     * them.
     */
    private String buyoutPrice;
    private String downloadPrice;
    private String productCustomNumber;
    private String productId;
    /**
     * This uses the shared library ImageInfo, unlike ProductListInfo, which declares its own
     * nested image type.
     */
    private ImageInfo productImageView;

    public String getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(String buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public String getDownloadPrice() {
        return downloadPrice;
    }

    public void setDownloadPrice(String downloadPrice) {
        this.downloadPrice = downloadPrice;
    }

    public String getProductCustomNumber() {
        return productCustomNumber;
    }

    public void setProductCustomNumber(String productCustomNumber) {
        this.productCustomNumber = productCustomNumber;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ImageInfo getProductImageView() {
        return productImageView;
    }

    public void setProductImageView(ImageInfo productImageView) {
        this.productImageView = productImageView;
    }
}
