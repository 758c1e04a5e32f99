/*
 * Serializable category entry pairing cateCode and cateName with an id, an image string and a
 * choose flag for selection state, accessed through plain getters and setters.
 */
package com.midarel.model.process;

import java.io.Serializable;

public class CateListInfo implements Serializable {
    private String cateCode;
    private String cateName;
    /**
     * False by default. Setting it on one entry leaves every other entry unchanged.
     */
    private boolean choose;
    private String id;
    private String image;

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
