package com.midarel.nimbase.push;

import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Push text and payload of the app's messages; the payload lets QfcPushMessageHandler open the
 * sender's chat.
 */
public class QfcPushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        // Custom cards carry their notice text ("您收到新的产品询价~" ...) as content.
        if (message.getMsgType() == MsgTypeEnum.image) {
            return "[图片]";
        }
        return message.getContent();
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        Map<String, Object> payload = new HashMap<>();
        payload.put(QfcPushMessageHandler.KEY_SESSION_ID, message.getFromAccount());
        payload.put(QfcPushMessageHandler.KEY_SESSION_TYPE, String.valueOf(message.getSessionType()));
        return payload;
    }
}
