// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** Call record attached to an avchat message. */
public class AVChatAttachment implements MsgAttachment {
    private final String extendMessage;

    public AVChatAttachment(String extendMessage) {
        this.extendMessage = extendMessage;
    }

    public String getExtendMessage() {
        return extendMessage;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("ext", extendMessage).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
