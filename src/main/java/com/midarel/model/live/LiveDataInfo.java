/*
 * Holds the figures of one live session: its topic, quality level, cover image, start and end
 * times and three count fields. Every count and time is a string, so any arithmetic or date
 * handling happens wherever the values are read.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class LiveDataInfo implements Serializable {
    private String activeNums;
    private String endTime;
    private String enterNums;
    /**
     * Uses the library ImageInfo type, unlike the nested LiveBean.Iview used by LiveBean and
     * PlaybackBean.
     */
    private ImageInfo liveImageView;
    private String liveQualityLevel;
    private String liveTopic;
    private String msgs;
    private String startTime;

    public String getActiveNums() {
        return activeNums;
    }

    public void setActiveNums(String activeNums) {
        this.activeNums = activeNums;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEnterNums() {
        return enterNums;
    }

    public void setEnterNums(String enterNums) {
        this.enterNums = enterNums;
    }

    public ImageInfo getLiveImageView() {
        return liveImageView;
    }

    public void setLiveImageView(ImageInfo liveImageView) {
        this.liveImageView = liveImageView;
    }

    public String getLiveQualityLevel() {
        return liveQualityLevel;
    }

    public void setLiveQualityLevel(String liveQualityLevel) {
        this.liveQualityLevel = liveQualityLevel;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
