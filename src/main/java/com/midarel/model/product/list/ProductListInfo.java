/*
 * Serializable row for a product list: price, id, name, unit and an image. Every member is a plain
 * accessor that stores or returns its field unchanged. The image is described by a small nested
 * type that holds only an original image URL.
 */
package com.midarel.model.product.list;

import java.io.Serializable;

public class ProductListInfo implements Serializable {
    private String price;
    private String productId;
    /**
     * There is no import for ImageInfo, so this resolves to the nested ImageInfo declared at the
     * end of this class, not the shared library type used by other models.
     */
    private ImageInfo productImage;
    private String productName;
    private String productUnit;

    public ProductListInfo() {
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ImageInfo getProductImage() {
        return productImage;
    }

    public void setProductImage(ImageInfo productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    /**
     * The nested image type exposes just one URL string, so code that expects the shared library
     * ImageInfo cannot pass that object here.
     */
    public static class ImageInfo implements Serializable {
        private String originalImageUrl;

        public ImageInfo() {
        }

        public String getOriginalImageUrl() {
            return originalImageUrl;
        }

        public void setOriginalImageUrl(String originalImageUrl) {
            this.originalImageUrl = originalImageUrl;
        }
    }
}
