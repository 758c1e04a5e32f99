package com.midarel.ms.market.form;

import java.io.Serializable;

/**
 * Id card OCR request: the photo side (infoImg) and, optionally, the emblem side, as base64.
 */
public class AuthPersonForm implements Serializable {
    private String infoImg;
    private String emblemImg;

    public String getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public String getEmblemImg() {
        return emblemImg;
    }

    public void setEmblemImg(String emblemImg) {
        this.emblemImg = emblemImg;
    }
}
