/*
 * Serializable push payload that carries a single image string.
 */
package com.midarel.model.push.data;

import java.io.Serializable;

public class QuotePushDataInfo implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
