package com.midarel.model.live;

import java.io.Serializable;
import java.util.List;

public class RecordRoomInfo implements Serializable {
    private String compLogo;
    private String compMainProduct;
    private String compName;
    private String horizontalScreenFlag;
    private int liveStatus;
    private int netAccountId;
    private List<PlaybackBean> recordVideoList;
    private String roomId;
    private String roomName;
    private String rtmpPullurl;

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getCompMainProduct() {
        return compMainProduct;
    }

    public void setCompMainProduct(String compMainProduct) {
        this.compMainProduct = compMainProduct;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(int netAccountId) {
        this.netAccountId = netAccountId;
    }

    public List<PlaybackBean> getRecordVideoList() {
        return recordVideoList;
    }

    public void setRecordVideoList(List<PlaybackBean> recordVideoList) {
        this.recordVideoList = recordVideoList;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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
