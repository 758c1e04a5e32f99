/*
 * Serializable entry in a list of the member's quotes: status and read-sign strings, ids, a time
 * string, a title and an image. All members are plain accessors with no parsing; the time and the
 * flags stay as the text that was set.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class MyQuotesInfo implements Serializable {
    private String findStatus;
    private String id;
    /**
     * Kept separate from id; this class never relates the two values.
     */
    private String infoId;
    private String time;
    private String toReadSign;
    /**
     * This image is the shared library ImageInfo type rather than a bare URL string.
     */
    private ImageInfo tradeImg;
    private String tradeTitle;

    public String getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getToReadSign() {
        return toReadSign;
    }

    public void setToReadSign(String toReadSign) {
        this.toReadSign = toReadSign;
    }

    public ImageInfo getTradeImg() {
        return tradeImg;
    }

    public void setTradeImg(ImageInfo tradeImg) {
        this.tradeImg = tradeImg;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }
}
