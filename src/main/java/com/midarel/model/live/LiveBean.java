/*
 * Describes one live entry: the company behind it, a date, a notice id, a heat value, the attached
 * products and a two-size image. All state sits in private fields with getter and setter pairs,
 * and the Serializable marker lets the whole tree, including the product list, travel by Java
 * serialization.
 */
package com.midarel.model.live;

import com.midarel.model.im.NimProInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveBean implements Serializable {
    private String compId;
    private String compLogo;
    private String compMainProduct;
    private String compName;
    private Iview imageView;
    private String liveDate;
    /**
     * An int here, while LiveSettingInfo keeps the same-named value as a String, so copying
     * between the two needs a conversion; it reads 0 when never set.
     */
    private int netAccountId;
    private String noticeId;
    /**
     * Elements are NimProInfo, the same product type used by LiveRoomBean and LiveSettingInfo.
     */
    private ArrayList<NimProInfo> products;
    /**
     * Kept as a string, so any numeric use means parsing it where it is read.
     */
    private String roomHot;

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

    public Iview getImageView() {
        return imageView;
    }

    public void setImageView(Iview imageView) {
        this.imageView = imageView;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public int getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(int netAccountId) {
        this.netAccountId = netAccountId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public ArrayList<NimProInfo> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<NimProInfo> products) {
        this.products = products;
    }

    public String getRoomHot() {
        return roomHot;
    }

    public void setRoomHot(String roomHot) {
        this.roomHot = roomHot;
    }

    /**
     * An image given as middle and origin urls; LiveRoomBean and PlaybackBean reuse this nested
     * type for their own imageView field.
     */
    public static class Iview implements Serializable {
        private String middle;
        private String origin;

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }
    }
}
