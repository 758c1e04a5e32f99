/*
 * Holds one floating advertisement's data: id, type, title, image and link strings, plus a
 * horizontal flag. The setters store values as given, and nothing checks that the fields agree
 * with each other, for example that a link is present for a given type.
 */
package com.midarel.model.main;

import java.io.Serializable;

public class FloatAdvInfo implements Serializable {
    private String advType;
    private String advertiseLinkPlay;
    /**
     * A primitive boolean, so it reads false when never set; isHorizontal is its JavaBeans getter.
     */
    private boolean horizontal;
    private String id;
    private String img;
    private String title;
    private String url;

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getAdvertiseLinkPlay() {
        return advertiseLinkPlay;
    }

    public void setAdvertiseLinkPlay(String advertiseLinkPlay) {
        this.advertiseLinkPlay = advertiseLinkPlay;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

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
