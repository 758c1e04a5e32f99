/*
 * Extends the base push message with extra display fields and builds instances in two ways: from a
 * stored SystemMsgInfo through the constructor, or from JSON through transPushJsonV1. When the
 * source has no send time, transMcsTimeToSendTime turns mcsTime into an epoch-millisecond string.
 */
package com.midarel.model.push;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.lib.utils.DateUtil;
import com.midarel.util.common.StringUtil;

import java.util.Date;

public class PushOnlineMsgInfo extends PushBaseMsgInfo {

    /**
     * content is separate from the inherited mcsContent; the SystemMsgInfo constructor copies the
     * source content into mcsContent and leaves this field null.
     */
    private String data;
    private String content;
    private String iconImg;
    private String iconTitle;
    private String isRead;
    private String mongoId;

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public boolean isRead() {
        if ("1".equals(isRead)) {
            return true;
        }
        return false;
    }

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public PushOnlineMsgInfo(SystemMsgInfo info) {


        // All three identifiers get the same message id, and isRead starts at "0" so a converted
        // record begins unread.
        setOuterId(info.getMsgId());
        setSendId(info.getMsgId());
        setId(info.getMsgId());
        setIsRead("0");
        setMcsRefId(info.getMcsRefId());
        setMcsContent(info.getContent());
        setMcsTime(info.getMcsTime());
        setMcsTitle(info.getMcsTitle());
        setMcsCategory(info.getMcsCategory());
        setSubMcsCategory(info.getSubMcsCategory());
        setMcsHref(info.getMcsHref());
        // mcsTime must already be set before this branch, because transMcsTimeToSendTime reads it
        // through getMcsTime.
        if (StringUtil.isBlank(info.getSendTime())) {
            // 没有sendTime时由mcsTime换算
            transMcsTimeToSendTime();
        } else {
            setSendTime(info.getSendTime());
        }

    }

    public PushOnlineMsgInfo() {

    }

    public static PushOnlineMsgInfo transPushJsonV1(String json) {
        PushOnlineMsgInfo msgInfo = null;
        try {
            msgInfo = JSON.parseObject(json, PushOnlineMsgInfo.class);
            // If parseObject yields null, this call throws and the catch logs the error. The
            // method therefore returns null both when parsing fails and when it yields nothing.
            msgInfo.getContent();
        } catch (Exception e) {
            Log.e("PushOnlineMsgInfo", "trans =" + e.getMessage());
        }
        return msgInfo;
    }

    public void transMcsTimeToSendTime() {

        // Expects mcsTime in the form yyyy-MM-dd HH:mm:ss. If parsing yields null, the current
        // time in milliseconds is used instead, so sendTime is always filled after this call.
        Date date = DateUtil.parseDateStr(getMcsTime(), "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            setSendTime(String.valueOf(System.currentTimeMillis()));
        } else {
            setSendTime(String.valueOf(date.getTime()));
        }

    }
}
