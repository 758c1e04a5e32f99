/*
 * Serializable favourite-topic record with an id, a title, a cover image and a URL, each set and
 * read through plain accessors with no checks.
 */
package com.midarel.model.topic;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

/**
 * A topic (special page) the user has added to favourites.
 */
public class TopicInfo implements Serializable {

    private String topicId;
    private String topicTitle;
    /**
     * The cover is the shared library ImageInfo type, so its image data is whatever that type
     * carries.
     */
    private ImageInfo topicCover;
    private String topicUrl;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public ImageInfo getTopicCover() {
        return topicCover;
    }

    public void setTopicCover(ImageInfo topicCover) {
        this.topicCover = topicCover;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }
}
