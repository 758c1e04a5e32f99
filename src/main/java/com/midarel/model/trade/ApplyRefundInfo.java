/*
 * Serializable refund request data: an order number, refund money and reason, logistic text, and
 * evidence images. Each is stored through plain accessors, and the money amount stays a string
 * without parsing.
 */
package com.midarel.model.trade;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplyRefundInfo implements Serializable {
    /**
     * The images are declared as ArrayList of the shared ImageInfo, so the setter accepts only an
     * ArrayList, not any List.
     */
    private ArrayList<ImageInfo> imgUrls;
    private String logistic;
    private String orderNo;
    /**
     * The amount is kept as text; this class never compares it with the order total.
     */
    private String refundMoney;
    private String refundReason;

    public ApplyRefundInfo() {
    }

    public ArrayList<ImageInfo> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(ArrayList<ImageInfo> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getLogistic() {
        return logistic;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
