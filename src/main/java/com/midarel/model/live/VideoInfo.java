/*
 * Describes one video by its ids, name, play url and screenshot url, and adds a helper that puts a
 * scheme on the screenshot url when it has none.
 */
package com.midarel.model.live;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    /**
     * Returned as stored; only the screenshot url has a scheme helper.
     */
    private String playUrl;
    private String thirdVideoId;
    private String videoId;
    private String videoName;
    private String videoScreenshot;

    public VideoInfo() {
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getThirdVideoId() {
        return thirdVideoId;
    }

    public void setThirdVideoId(String thirdVideoId) {
        this.thirdVideoId = thirdVideoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoScreenshot() {
        return videoScreenshot;
    }

    public void setVideoScreenshot(String videoScreenshot) {
        this.videoScreenshot = videoScreenshot;
    }

    /**
     * The screenshot url with its scheme: "//host/a.jpg" gives "http://host/a.jpg", "host/a.jpg"
     * gives "http://host/a.jpg"; an http(s) url or a blank one is returned as it is.
     */
    public String getVideoScreenshotWithHttp() {
        if (videoScreenshot == null || videoScreenshot.isEmpty() || videoScreenshot.startsWith("http")) {
            return videoScreenshot;
        }
        if (videoScreenshot.startsWith("//")) {
            return "http:" + videoScreenshot;
        }
        return "http://" + videoScreenshot;
    }
}
