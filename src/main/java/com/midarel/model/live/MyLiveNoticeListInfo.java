/*
 * Describes one announced live in a list: its notice id, topic, estimated start time and cover
 * image, all plain fields behind getters and setters and carried by Java serialization.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class MyLiveNoticeListInfo implements Serializable {
    /**
     * Kept as a string, so date parsing or formatting belongs to the reader.
     */
    private String estimatedStartTime;
    private ImageInfo liveImageView;
    private String liveTopic;
    private String noticeId;

    public String getEstimatedStartTime() {
        return estimatedStartTime;
    }

    public void setEstimatedStartTime(String estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
    }

    public ImageInfo getLiveImageView() {
        return liveImageView;
    }

    public void setLiveImageView(ImageInfo liveImageView) {
        this.liveImageView = liveImageView;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
