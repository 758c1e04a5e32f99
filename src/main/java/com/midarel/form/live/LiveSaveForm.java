/*
 * Serializable form for saving a live stream's settings: topic, invite code, quality level, and
 * the record, screen, room in/out notice and debug-mode flags. Each is a String with a plain
 * getter and setter. It shares most field names with LiveNoticeSaveForm, but adds the debug flag
 * and has no time, images, video id or product list.
 */
package com.midarel.form.live;

import java.io.Serializable;

public class LiveSaveForm implements Serializable {
    private String horizontalScreenFlag;
    /**
     * Only this form has the debug-mode flag. Like the other flags it is free text and null until
     * set.
     */
    private String liveDebugModeFlag;
    private String liveInviteCode;
    private String liveQualityLevel;
    private String liveRecordFlag;
    private String liveTopic;
    private String roomInOutNoticeFlag;

    public LiveSaveForm() {
    }

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public String getLiveDebugModeFlag() {
        return liveDebugModeFlag;
    }

    public void setLiveDebugModeFlag(String liveDebugModeFlag) {
        this.liveDebugModeFlag = liveDebugModeFlag;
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

    public String getRoomInOutNoticeFlag() {
        return roomInOutNoticeFlag;
    }

    public void setRoomInOutNoticeFlag(String roomInOutNoticeFlag) {
        this.roomInOutNoticeFlag = roomInOutNoticeFlag;
    }
}
