/*
 * Describes one announced live broadcast: the company, topic, estimated start time, image, status,
 * the room it belongs to and a video url. Flags and status are strings rather than booleans or
 * enums, so the code reading them decides which values count as set, and all fields move together
 * by Java serialization.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class LiveNoticeInfo implements Serializable {
    private String compId;
    private String compLogo;
    private String compName;
    private String estimatedStartTime;
    private String liveTopic;
    private String mpQfcFollowedFlag;
    /**
     * A field of the same name also appears in LiveBean and MyLiveNoticeListInfo.
     */
    private String noticeId;
    /**
     * Uses the library ImageInfo type rather than LiveBean.Iview.
     */
    private ImageInfo noticeImageView;
    /**
     * Kept as text, so callers compare it against whatever string values the source sends.
     */
    private String noticeStatus;
    private String reservationFlag;
    /**
     * A field of the same name also appears in LiveRoomBean, PlaybackBean and LiveSettingInfo.
     */
    private String roomId;
    private String videoUrl;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getEstimatedStartTime() {
        return estimatedStartTime;
    }

    public void setEstimatedStartTime(String estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getMpQfcFollowedFlag() {
        return mpQfcFollowedFlag;
    }

    public void setMpQfcFollowedFlag(String mpQfcFollowedFlag) {
        this.mpQfcFollowedFlag = mpQfcFollowedFlag;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public ImageInfo getNoticeImageView() {
        return noticeImageView;
    }

    public void setNoticeImageView(ImageInfo noticeImageView) {
        this.noticeImageView = noticeImageView;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
