/*
 * Describes one recorded video: room id, topic, date, a url and a two-size image; RecordRoomInfo
 * holds a list of these.
 */
package com.midarel.model.live;

import java.io.Serializable;

public class PlaybackBean implements Serializable {
    /**
     * Reuses LiveBean's nested image type with middle and origin urls.
     */
    private LiveBean.Iview imageView;
    private String liveDate;
    private String liveTopic;
    private String origUrl;
    private String roomId;

    public LiveBean.Iview getImageView() {
        return imageView;
    }

    public void setImageView(LiveBean.Iview imageView) {
        this.imageView = imageView;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getOrigUrl() {
        return origUrl;
    }

    public void setOrigUrl(String origUrl) {
        this.origUrl = origUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
