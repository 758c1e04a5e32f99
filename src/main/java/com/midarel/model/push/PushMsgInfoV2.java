/*
 * Models one push message in the stored document format, with string fields exposed through plain
 * getters and setters and two derived checks. isPushEventMsg inspects the click target and
 * isMsgRead interprets the read flag. Neither changes state, so both reflect whatever the setters
 * or a deserializer last wrote.
 */
package com.midarel.model.push;

import com.midarel.util.common.StringUtil;

/**
 * 对应Mongo的数据格式
 */
public class PushMsgInfoV2 {
    /**
     * Fields sit next to their accessors rather than at the top; none is validated, so any may be
     * null.
     */
    private String sendId;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    private String mcsHref;

    public String getMcsHref() {
        return mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    private String mcsRefId;

    public String getMcsRefId() {
        return mcsRefId;
    }

    public void setMcsRefId(String mcsRefId) {
        this.mcsRefId = mcsRefId;
    }

    private String mcsImage;

    /**
     * 消息图片
     */
    public String getMcsImage() {
        return mcsImage;
    }

    public void setMcsImage(String mcsImage) {
        this.mcsImage = mcsImage;
    }

    private String mcsCategory;

    public String getMcsCategory() {
        return mcsCategory;
    }

    public void setMcsCategory(String mcsCategory) {
        this.mcsCategory = mcsCategory;
    }

    private String subMcsCategory;

    /**
     * Returns null when unset, unlike PushBaseMsgInfo, whose getter substitutes an empty string.
     */
    public String getSubMcsCategory() {
        return subMcsCategory;
    }

    public void setSubMcsCategory(String subMcsCategory) {
        this.subMcsCategory = subMcsCategory;
    }

    private String mcsTitle;

    public String getMcsTitle() {
        return mcsTitle;
    }

    public void setMcsTitle(String mcsTitle) {
        this.mcsTitle = mcsTitle;
    }


    private String mcsContent;

    public String getMcsContent() {
        return mcsContent;
    }

    public void setMcsContent(String mcsContent) {
        this.mcsContent = mcsContent;
    }

    private String sendTime;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    // 推送数据格式的版本号
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    // "sound"：1、响，0、不响
    private String sound;

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * "data":{
     * "intentUri":""
     * }
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * 是否已读 0-未读，1-已读
     */
    private String isRead;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * 图标图片
     */
    private String iconImg;

    /**
     * The icon fields are only stored and returned; nothing in this class reads them.
     */
    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    /**
     * 图标标题
     */
    private String iconTitle;

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    /**
     * 跳转地址是否为推送事件页面
     */
    public boolean isPushEventMsg() {
        // StringUtil.isNotBlank guards the contains call against a null href. The match is a
        // case-sensitive substring test, so a href ending in a=1&pageroute=push_event returns
        // true, while PageRoute=push_event or a blank href returns false.
        if (StringUtil.isNotBlank(mcsHref) && mcsHref.contains("pageroute=push_event")) {
            return true;
        }
        return false;
    }

    public boolean isMsgRead() {
        // Only the exact string "1" counts as read; null, "0" and any other value such as "true"
        // give false. Putting the constant first keeps a null flag from throwing.
        if ("1".equals(isRead)) {
            return true;
        }
        return false;
    }
}
