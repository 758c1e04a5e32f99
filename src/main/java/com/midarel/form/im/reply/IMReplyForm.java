/*
 * Serializable form of an IM auto-reply setting: an enable flag, a module id, the message text and
 * an offline reply delay in minutes. All values are Strings with plain accessors.
 */
package com.midarel.form.im.reply;

import java.io.Serializable;

public class IMReplyForm implements Serializable {
    /**
     * The flag is a String, so its allowed values are up to the caller.
     */
    private String enableFlag;
    private String imModuleId;
    private String messageContent;
    /**
     * Minutes are kept as a String, so no number parsing or range check happens here.
     */
    private String offlineReplyMinutes;

    public IMReplyForm() {
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getImModuleId() {
        return imModuleId;
    }

    public void setImModuleId(String imModuleId) {
        this.imModuleId = imModuleId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getOfflineReplyMinutes() {
        return offlineReplyMinutes;
    }

    public void setOfflineReplyMinutes(String offlineReplyMinutes) {
        this.offlineReplyMinutes = offlineReplyMinutes;
    }
}
