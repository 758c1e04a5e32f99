/*
 * Holds what one live room carries: the company, the room id, a stream pull url, a display image,
 * the attached products and the customer service contacts, plus a follow value and several string
 * flags. RecordRoomInfo extends it with a status, a name and recorded videos, so a field added
 * here reaches that subtype too. Everything moves by Java serialization as one object tree.
 */
package com.midarel.model.live;

import com.midarel.model.im.NimProInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveRoomBean implements Serializable {
    private String compId;
    private String compLogo;
    private String compMainProduct;
    private String compName;
    /**
     * Elements are ServiceInfo, whose parcel field order is fixed in that class.
     */
    private ArrayList<ServiceInfo> customerServiceList;
    /**
     * An int, so it reads 0 when the source data leaves it out.
     */
    private int follow;
    private String hlsPullUrl;
    private String horizontalScreenFlag;
    /**
     * Reuses LiveBean's nested two-url image type, not the library ImageInfo that LiveSettingInfo
     * uses for the same field name.
     */
    private LiveBean.Iview imageView;
    private String liveDebugModeFlag;
    private String liveImage;
    /**
     * An int like in LiveBean, reading 0 when absent; LiveSettingInfo holds the same name as a
     * String.
     */
    private int netAccountId;
    private ArrayList<NimProInfo> products;
    private String roomId;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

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

    public ArrayList<ServiceInfo> getCustomerServiceList() {
        return customerServiceList;
    }

    public void setCustomerServiceList(ArrayList<ServiceInfo> customerServiceList) {
        this.customerServiceList = customerServiceList;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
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

    public LiveBean.Iview getImageView() {
        return imageView;
    }

    public void setImageView(LiveBean.Iview imageView) {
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

    public int getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(int netAccountId) {
        this.netAccountId = netAccountId;
    }

    public ArrayList<NimProInfo> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<NimProInfo> products) {
        this.products = products;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
