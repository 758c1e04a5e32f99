/*
 * Plain data holder for one order message: eight text fields and an int user type, each with a
 * getter and a setter. Nothing is checked or converted.
 */
package com.midarel.data.db.model;

public class OrderMsgInfo {

    /**
     * Seen state is kept as text rather than as a boolean, so callers decide which values mean
     * seen.
     */
    private String isMsgSeen;

    private String orderId;

    private String orderImgUrl;

    private String orderNo;

    private String orderStatus;

    /**
     * Kept as text like the other order fields; nothing here parses or validates it.
     */
    private String orderProNum;

    private String orderTitle;

    private String msgTime;

    /**
     * This is 0 until setUserType is called, while the String fields start as null.
     */
    private int userType;

    public String getIsMsgSeen() {
        return isMsgSeen;
    }

    public void setIsMsgSeen(String isMsgSeen) {
        this.isMsgSeen = isMsgSeen;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderImgUrl() {
        return orderImgUrl;
    }

    public void setOrderImgUrl(String orderImgUrl) {
        this.orderImgUrl = orderImgUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderProNum() {
        return orderProNum;
    }

    public void setOrderProNum(String orderProNum) {
        this.orderProNum = orderProNum;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
