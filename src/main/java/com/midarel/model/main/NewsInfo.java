/*
 * Holds one news item: an image, creation time, view count text, links and several rec fields.
 * Every field is stored as a string except the ImageInfo. Getters return fields as set, except
 * getViews, which supplies a default.
 */
package com.midarel.model.main;

import android.text.TextUtils;

import com.midarel.lib.model.base.ImageInfo;

public class NewsInfo {
    private ImageInfo recImg;
    private String recCreateTime;
    private String views;
    private String infoUrl;

    /**
     * A plain URL string kept apart from recImg; the two are set independently, and nothing here
     * derives one from the other.
     */
    private String recImgUrl;

    /**
     * This is a String here, while MainFirstInfo.Information keeps recId as an int.
     */
    private String recId;
    private String recComment;
    private String recKeyWord;
    private String recRefInfoId;
    private String recTitle;



    private String recType;

    private String recUrl;

    public ImageInfo getRecImg() {
        return recImg;
    }

    public void setRecImg(ImageInfo recImg) {
        this.recImg = recImg;
    }

    public String getRecCreateTime() {
        return recCreateTime;
    }

    public void setRecCreateTime(String recCreateTime) {
        this.recCreateTime = recCreateTime;
    }

    public String getViews() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so null or "" yield "0"
        // while "12" comes back as "12". A string of spaces is not empty and is returned
        // unchanged.
        return TextUtils.isEmpty(views) ? "0" : views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getRecImgUrl() {
        return recImgUrl;
    }

    public void setRecImgUrl(String recImgUrl) {
        this.recImgUrl = recImgUrl;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecComment() {
        return recComment;
    }

    public void setRecComment(String recComment) {
        this.recComment = recComment;
    }

    public String getRecKeyWord() {
        return recKeyWord;
    }

    public void setRecKeyWord(String recKeyWord) {
        this.recKeyWord = recKeyWord;
    }

    public String getRecRefInfoId() {
        return recRefInfoId;
    }

    public void setRecRefInfoId(String recRefInfoId) {
        this.recRefInfoId = recRefInfoId;
    }

    public String getRecTitle() {
        return recTitle;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }
}
