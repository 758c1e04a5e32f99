/*
 * Handles taps on vendor push notifications by reading the session id and type that
 * QfcPushContentProvider puts in the payload. It opens a one-to-one chat through
 * NimIMChatUtil.startChatTrack, and returns false when it cannot.
 */
package com.midarel.nimbase.push;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.Map;

/**
 * Tapping a vendor-push notification of a one-to-one message opens that chat.
 */
public class QfcPushMessageHandler implements MixPushMessageHandler {

    /**
     * These key strings are shared with QfcPushContentProvider's payload; renaming one side breaks
     * the tap handling.
     */
    static final String KEY_SESSION_ID = "sessionID";
    static final String KEY_SESSION_TYPE = "sessionType";

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        if (payload == null) {
            return false;
        }
        String sessionId = payload.get(KEY_SESSION_ID);
        String sessionType = payload.get(KEY_SESSION_TYPE);
        // A missing session type is accepted as one-to-one, while any other type name, such as
        // "Team", is declined.
        if (TextUtils.isEmpty(sessionId) || (sessionType != null && !SessionTypeEnum.P2P.name().equals(sessionType))) {
            return false;
        }
        NimIMChatUtil.startChatTrack(context, sessionId);
        return true;
    }

    /**
     * false: the SDK clears its notifications itself.
     */
    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}
