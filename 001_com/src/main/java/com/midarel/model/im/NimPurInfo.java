package com.midarel.model.im;

import java.io.Serializable;

public class NimPurInfo implements Serializable {
    private String purId;
    private String purImg;
    private String purName;
    private String purNum;
    private String purUnit;

    public NimPurInfo() {
    }

    public String getPurId() {
        return purId;
    }

    public void setPurId(String purId) {
        this.purId = purId;
    }

    public String getPurImg() {
        return purImg;
    }

    public void setPurImg(String purImg) {
        this.purImg = purImg;
    }

    public String getPurName() {
        return purName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public String getPurNum() {
        return purNum;
    }

    public void setPurNum(String purNum) {
        this.purNum = purNum;
    }

    public String getPurUnit() {
        return purUnit;
    }

    public void setPurUnit(String purUnit) {
        this.purUnit = purUnit;
    }

}
