/*
 * Holds one system message and can be serialized. It carries two groups of fields: the mcs* values
 * and sendTime as a push delivers them, and the msg* values used as the stored message. The JSON
 * constructor fills the push group and copies four of them into msgTitle, msgContent, msgTime and
 * msgUrl; msgId, msgType and msgDetailSeen stay null there and are set only through their setters.
 * The no-argument constructor leaves every field null for setter-based filling. The two groups are
 * not linked afterwards.
 */
package com.midarel.data.db.model;

import org.json.JSONObject;

import java.io.Serializable;

public class SystemMsgInfo implements Serializable {
    private String content;
    private String mcsCategory;
    private String mcsHref;
    private String mcsRefId;
    private String mcsTime;
    private String mcsTitle;
    private String msgContent;
    private String msgDetailSeen;
    private String msgId;
    private String msgTime;
    private String msgTitle;
    private String msgType;
    private String msgUrl;
    private String sendTime;
    private String subMcsCategory;

    /**
     * Every field starts null.
     */
    public SystemMsgInfo() {
    }

    /**
     * From the content object of a system push: the mcs* fields as sent, and the stored message
     * fields (title, content, time, url) taken from them.
     */
    public SystemMsgInfo(JSONObject json) {
        // optString returns "" for a missing key and the text form of a non-string value, so a
        // push without "mcsRefId" yields "" here, not null.
        this.mcsRefId = json.optString("mcsRefId");
        this.mcsTitle = json.optString("mcsTitle");
        this.content = json.optString("content");
        this.mcsTime = json.optString("mcsTime");
        this.mcsCategory = json.optString("mcsCategory");
        this.subMcsCategory = json.optString("subMcsCategory");
        this.mcsHref = json.optString("mcsHref");
        this.sendTime = json.optString("sendTime");
        // These copies must follow the reads above; moved earlier they would copy nulls.
        this.msgTitle = mcsTitle;
        this.msgContent = content;
        this.msgTime = mcsTime;
        // The stored link is the push's mcsHref; together with the three copies above, these are
        // the only mcs values mirrored.
        this.msgUrl = mcsHref;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMcsCategory() {
        return mcsCategory;
    }

    public void setMcsCategory(String mcsCategory) {
        this.mcsCategory = mcsCategory;
    }

    public String getMcsHref() {
        return mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    public String getMcsRefId() {
        return mcsRefId;
    }

    public void setMcsRefId(String mcsRefId) {
        this.mcsRefId = mcsRefId;
    }

    public String getMcsTime() {
        return mcsTime;
    }

    public void setMcsTime(String mcsTime) {
        this.mcsTime = mcsTime;
    }

    public String getMcsTitle() {
        return mcsTitle;
    }

    /**
     * Changing mcsTitle later does not touch msgTitle, which keeps the value copied at
     * construction.
     */
    public void setMcsTitle(String mcsTitle) {
        this.mcsTitle = mcsTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * Never set by the JSON constructor, so a message built from a push has it null.
     */
    public String getMsgDetailSeen() {
        return msgDetailSeen;
    }

    public void setMsgDetailSeen(String msgDetailSeen) {
        this.msgDetailSeen = msgDetailSeen;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    /**
     * Setting msgTitle does not change mcsTitle; each group is read through its own getters.
     */
    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSubMcsCategory() {
        return subMcsCategory;
    }

    public void setSubMcsCategory(String subMcsCategory) {
        this.subMcsCategory = subMcsCategory;
    }
}
