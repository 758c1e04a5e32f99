/*
 * Holds a start-up advertisement's id, title, link URL and image, plus a local image path, all as
 * strings that stay null until set.
 */
package com.midarel.model.main;

import java.io.Serializable;

public class StartAdvInfo implements Serializable {
    private String id;
    private String img;
    /**
     * Sits beside the remote img field; nothing in this class fills it, so a caller must set it
     * explicitly.
     */
    private String localImgPath;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
