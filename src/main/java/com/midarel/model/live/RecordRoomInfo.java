/*
 * Extends the live room data with a status, a room name, an rtmp pull url and a list of recorded
 * videos, so one object carries both the room fields and its playback entries.
 */
package com.midarel.model.live;

import java.util.List;

public class RecordRoomInfo extends LiveRoomBean {
    /**
     * An int, so it reads 0 when the source data leaves it out.
     */
    private int liveStatus;
    private List<PlaybackBean> recordVideoList;
    private String roomName;
    private String rtmpPullurl;

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public List<PlaybackBean> getRecordVideoList() {
        return recordVideoList;
    }

    public void setRecordVideoList(List<PlaybackBean> recordVideoList) {
        this.recordVideoList = recordVideoList;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRtmpPullurl() {
        return rtmpPullurl;
    }

    public void setRtmpPullurl(String rtmpPullurl) {
        this.rtmpPullurl = rtmpPullurl;
    }
}
