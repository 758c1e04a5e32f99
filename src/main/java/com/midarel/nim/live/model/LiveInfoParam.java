/*
 * Mutable holder of a live room's settings and identity: debug, member-entry message, orientation
 * and history flags, topic, account and room ids, room name, icon, company id, pull URL, follow
 * state, share picture and main product. It implements Serializable, so the whole object can be
 * written with Java serialization, for example into an Intent extra or a Bundle.
 */
package com.midarel.nim.live.model;

import java.io.Serializable;

public class LiveInfoParam implements Serializable {

    /**
     * These four flags are Strings rather than booleans, so each can also be null; the values they
     * hold are decided by whoever sets them.
     */
    private String isDebug;
    private String isMsgMemberIn;
    private String isLand;
    private String isHistory;      // 是否是历史直播间
    private String liveTopic;
    /**
     * Being an int, an unset account id reads as 0 rather than null.
     */
    private int netAccountId;   // 云信账户id
    // 直播间id
    private String roomId;
    // 直播间名称
    private  String roomName;

    private String iconUrl;
    private String compId;

    private String pullUrl;
    /**
     * Only 0 and 1 are documented; an unset value reads as 0, the same as not followed.
     */
    private int follow; //0未关注，1已关注
    private  String sharePicUrl;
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
