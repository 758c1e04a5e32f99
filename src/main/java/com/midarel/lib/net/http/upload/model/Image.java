package com.midarel.lib.net.http.upload.model;

/**
 * An uploaded image as the upload server answered it: its code and url, and the key of the slot
 * it was uploaded for (may be null).
 */
public class Image {

    private String key;
    private String imageCode;
    private String imageUrl;

    public Image(String imageCode, String imageUrl) {
        this.imageCode = imageCode;
        this.imageUrl = imageUrl;
    }

    public Image(String key, String imageCode, String imageUrl) {
        this(imageCode, imageUrl);
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getImageCode() {
        return imageCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
