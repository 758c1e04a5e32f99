/*
 * Serializable bean carrying a single image URL string through a plain getter and setter.
 */
package com.midarel.model.fitting;

import java.io.Serializable;

public class ProductImageInfo implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
