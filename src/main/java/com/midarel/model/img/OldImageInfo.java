package com.midarel.model.img;

import java.io.Serializable;

/**
 * Image in the older form of the api: image number plus big and original urls.
 */
public class OldImageInfo implements Serializable {
    private String imageNum;
    private String bigImageUrl;
    private String originalImageUrl;

    public OldImageInfo() {
    }

    /**
     * A local or known image: the same path for every size.
     */
    public OldImageInfo(String uriPath, String imageNum) {
        this.bigImageUrl = uriPath;
        this.originalImageUrl = uriPath;
        this.imageNum = imageNum;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
    }
}
