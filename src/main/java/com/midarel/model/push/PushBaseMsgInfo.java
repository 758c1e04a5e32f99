/*
 * Holds the common fields of one push message as plain strings, each read and written through a
 * getter and setter pair with no checks. Subclasses such as PushOnlineMsgInfo inherit these fields
 * and fill them through the setters. Any value here can be null except where a getter substitutes
 * one.
 */
package com.midarel.model.push;

public class PushBaseMsgInfo {

    /**
     * Several identifier fields coexist; the SystemMsgInfo constructor in PushOnlineMsgInfo sets
     * id, sendId and outerId to the same message id.
     */
    private String id;
    private String sendId;
    private String accountId;
    private String mcsRefId;
    private String mcsCategory;
    private String mcsContent;
    private String mcsTitle;
    /**
     * 消息点击跳转的地址
     */
    private String mcsHref;
    private String mcsImage;
    /**
     * mcsTime and sendTime are separate strings; the subclass can derive sendTime from mcsTime as
     * an epoch-millisecond string when no send time is supplied.
     */
    private String mcsTime;
    private String sendTime;
    private String outerId;
    private String subMcsCategory;

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMcsRefId() {
        return mcsRefId;
    }

    public void setMcsRefId(String mcsRefId) {
        this.mcsRefId = mcsRefId;
    }

    public String getMcsCategory() {
        return mcsCategory;
    }

    public void setMcsCategory(String mcsCategory) {
        this.mcsCategory = mcsCategory;
    }

    public String getMcsContent() {
        return mcsContent;
    }

    public void setMcsContent(String mcsContent) {
        this.mcsContent = mcsContent;
    }

    public String getMcsTitle() {
        return mcsTitle;
    }

    public void setMcsTitle(String mcsTitle) {
        this.mcsTitle = mcsTitle;
    }

    public String getMcsHref() {
        return mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    public String getMcsImage() {
        return mcsImage;
    }

    public void setMcsImage(String mcsImage) {
        this.mcsImage = mcsImage;
    }

    public String getMcsTime() {
        return mcsTime;
    }

    public void setMcsTime(String mcsTime) {
        this.mcsTime = mcsTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSubMcsCategory(String subMcsCategory) {
        this.subMcsCategory = subMcsCategory;

    }

    public String getSubMcsCategory() {
        // Unlike the other getters, this one never returns null: an unset category comes back as
        // an empty string, so callers can call string methods on it directly.
        return subMcsCategory == null ? "" : subMcsCategory;

    }
}
