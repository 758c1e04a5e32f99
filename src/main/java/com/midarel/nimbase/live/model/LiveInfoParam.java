/*
 * Mutable bean carrying a live room's settings and display data: flags, topic, room and account
 * identifiers, URLs and product text. Each field is read and written only through its plain getter
 * and setter, with no validation, defaulting or cross-field checks, so callers may set fields in
 * any order.
 */
package com.midarel.nimbase.live.model;

import java.io.Serializable;

/**
 * Serializable with only String and int fields; any new field must also be serializable, or
 * writing an instance will fail with NotSerializableException.
 */
public class LiveInfoParam implements Serializable {
    /**
     * Yes/no style flags here and below are held as raw Strings and never parsed; an unset flag is
     * null, so callers must handle null as well as their chosen text values.
     */
    private String isDebug;

    private String isMsgMemberIn;
    private String isLand;
    private String isHistory;//重播
    private String liveTopic;//直播主题,即直播的标题
    /**
     * Primitive int, so an unset account id reads as 0 rather than null.
     */
    private int netAccountId;
    private String roomId;
    private String roomName;
    private String iconUrl;
    private String compId;
    private String pullUrl;
    /**
     * Also a primitive int, so it reads as 0 when never set.
     */
    private int follow;
    private String sharePicUrl;//直播分享图片--可为空
    private String mainProduct;

    public String getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(String isDebug) {
        this.isDebug = isDebug;
    }

    public String getIsMsgMemberIn() {
        return isMsgMemberIn;
    }

    public void setIsMsgMemberIn(String isMsgMemberIn) {
        this.isMsgMemberIn = isMsgMemberIn;
    }

    public String getIsLand() {
        return isLand;
    }

    public void setIsLand(String isLand) {
        this.isLand = isLand;
    }

    public String getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(String isHistory) {
        this.isHistory = isHistory;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public int getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(int netAccountId) {
        this.netAccountId = netAccountId;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    /**
     * Stores null or empty text as given, since the setter does no check.
     */
    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }
}
