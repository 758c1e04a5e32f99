package com.midarel.ms.market.form;

import java.io.Serializable;

/**
 * Business licence OCR request: the licence photo as base64.
 */
public class AuthCompForm implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
