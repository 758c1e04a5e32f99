/*
 * Serializable form for saving a live-stream notice: topic, live image, estimated start time,
 * video id, invite code, quality level, screen, record and room notice flags, a notice image code
 * and the list of product ids. Flags and times are Strings, so the form stores whatever text is
 * set without checking it. Fields left unset stay null.
 */
package com.midarel.form.live;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveNoticeSaveForm implements Serializable {
    private String aliyunVideoId;
    /**
     * The time is kept as a String, and its format is not checked here.
     */
    private String estimatedStartTime;
    /**
     * The flags are Strings rather than booleans, so both their spelling and their allowed values
     * are up to the caller.
     */
    private String horizontalScreenFlag;
    private String liveImage;
    private String liveInviteCode;
    private String liveQualityLevel;
    private String liveRecordFlag;
    private String liveTopic;
    private String noticeImageCode;
    /**
     * Declared as ArrayList, not List, so only an ArrayList can be set. The getter returns the
     * stored list itself, so caller changes to it show in the form.
     */
    private ArrayList<String> productIds;
    private String roomInOutNoticeFlag;

    public LiveNoticeSaveForm() {
    }

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public String getEstimatedStartTime() {
        return estimatedStartTime;
    }

    public void setEstimatedStartTime(String estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
    }

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getLiveInviteCode() {
        return liveInviteCode;
    }

    public void setLiveInviteCode(String liveInviteCode) {
        this.liveInviteCode = liveInviteCode;
    }

    public String getLiveQualityLevel() {
        return liveQualityLevel;
    }

    public void setLiveQualityLevel(String liveQualityLevel) {
        this.liveQualityLevel = liveQualityLevel;
    }

    public String getLiveRecordFlag() {
        return liveRecordFlag;
    }

    public void setLiveRecordFlag(String liveRecordFlag) {
        this.liveRecordFlag = liveRecordFlag;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getNoticeImageCode() {
        return noticeImageCode;
    }

    public void setNoticeImageCode(String noticeImageCode) {
        this.noticeImageCode = noticeImageCode;
    }

    public ArrayList<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(ArrayList<String> productIds) {
        // Stores the given list as is, without copying it; null is allowed.
        this.productIds = productIds;
    }

    public String getRoomInOutNoticeFlag() {
        return roomInOutNoticeFlag;
    }

    public void setRoomInOutNoticeFlag(String roomInOutNoticeFlag) {
        this.roomInOutNoticeFlag = roomInOutNoticeFlag;
    }
}
