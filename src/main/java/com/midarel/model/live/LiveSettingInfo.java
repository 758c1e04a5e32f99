/*
 * Holds the settings of one live room: topic, room name and id, quality level, push and pull urls,
 * an invite code, a cover image, the selected products and several string flags. Every field is a
 * private value with a plain getter and setter, nothing is validated or derived, and the object
 * travels by Java serialization.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.NimProInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveSettingInfo implements Serializable {
    private String compLogo;
    private String compMainProduct;
    private String hlsPullUrl;
    /**
     * Flag fields here are strings, not booleans, so the code reading them decides which value
     * means set.
     */
    private String horizontalScreenFlag;
    /**
     * The library ImageInfo type, while LiveRoomBean uses LiveBean.Iview for a field of the same
     * name, so copying between them needs a conversion.
     */
    private ImageInfo imageView;
    private String liveDebugModeFlag;
    private String liveImage;
    private String liveInviteCode;
    private String liveQualityLevel;
    private String liveRecordFlag;
    private String liveTopic;
    /**
     * A String here but an int in LiveBean and LiveRoomBean, so values copied across need parsing
     * or formatting.
     */
    private String netAccountId;
    /**
     * Product ids as one string held beside the products list; nothing here keeps the two in step,
     * so a caller that changes one has to update the other itself.
     */
    private String productIds;
    private ArrayList<NimProInfo> products;
    /**
     * The push url sits beside hlsPullUrl; LiveRoomBean carries a pull url but has no push url
     * field.
     */
    private String pushUrl;
    private String roomId;
    private String roomInOutNoticeFlag;
    private String roomName;
    /**
     * Kept as text, so callers compare it against whatever string values the source sends.
     */
    private String status;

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

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public ImageInfo getImageView() {
        return imageView;
    }

    public void setImageView(ImageInfo imageView) {
        this.imageView = imageView;
    }

    public String getLiveDebugModeFlag() {
        return liveDebugModeFlag;
    }

    public void setLiveDebugModeFlag(String liveDebugModeFlag) {
        this.liveDebugModeFlag = liveDebugModeFlag;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getLiveInviteCode() {
        return liveInviteCode;
    }

    public void setLiveInviteCode(String liveInviteCode) {
        this.liveInviteCode = liveInviteCode;
    }

    public String getLiveQualityLevel() {
        return liveQualityLevel;
    }

    public void setLiveQualityLevel(String liveQualityLevel) {
        this.liveQualityLevel = liveQualityLevel;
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

    public String getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(String netAccountId) {
        this.netAccountId = netAccountId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public ArrayList<NimProInfo> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<NimProInfo> products) {
        this.products = products;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomInOutNoticeFlag() {
        return roomInOutNoticeFlag;
    }

    public void setRoomInOutNoticeFlag(String roomInOutNoticeFlag) {
        this.roomInOutNoticeFlag = roomInOutNoticeFlag;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
