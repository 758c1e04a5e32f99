/*
 * Describes one entry of a live list: topic, start time, cover image, a record id and two string
 * flags. Fields are plain values read and written only through getters and setters, and the object
 * travels by Java serialization.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class MyLiveListInfo implements Serializable {
    /**
     * Both flags are strings; which values mean set is left to the code that reads them.
     */
    private String liveFlag;
    private ImageInfo liveImageView;
    private String liveRecordFlag;
    private String liveTopic;
    private String recordId;
    /**
     * Kept as a string, so date parsing or formatting belongs to the reader.
     */
    private String startTime;

    public String getLiveFlag() {
        return liveFlag;
    }

    public void setLiveFlag(String liveFlag) {
        this.liveFlag = liveFlag;
    }

    public ImageInfo getLiveImageView() {
        return liveImageView;
    }

    public void setLiveImageView(ImageInfo liveImageView) {
        this.liveImageView = liveImageView;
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
