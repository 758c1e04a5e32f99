/*
 * A serializable holder for the live main page: course ads, live state flags, cover image, time,
 * topic, and notice and record identifiers.
 */
package com.midarel.subject.live;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.product.RecommendInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveMainPageSubject implements Serializable {
    private ArrayList<RecommendInfo> courseAdList;
    /**
     * Both this flag and liveRecordFlag are Strings with no defined values here; interpreting them
     * is left to the screen.
     */
    private String liveFlag;
    private ImageInfo liveImageView;
    private String liveRecordFlag;
    /**
     * Time is kept as text and is never parsed here.
     */
    private String liveTime;
    private String liveTopic;
    /**
     * The notice id and notice number are separate fields and are set independently.
     */
    private String noticeId;
    private String noticeNumber;
    /**
     * The record id is set independently of liveRecordFlag; nothing ties the two together.
     */
    private String recordId;

    public ArrayList<RecommendInfo> getCourseAdList() {
        return courseAdList;
    }

    public void setCourseAdList(ArrayList<RecommendInfo> courseAdList) {
        this.courseAdList = courseAdList;
    }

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

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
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

    public String getNoticeNumber() {
        return noticeNumber;
    }

    public void setNoticeNumber(String noticeNumber) {
        this.noticeNumber = noticeNumber;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
