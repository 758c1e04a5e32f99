// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Room event (member in/out, room info updated ...); targets are null for room-wide events. */
public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;

    public ChatRoomNotificationAttachment(NotificationType type, ArrayList<String> targets, ArrayList<String> targetNicks) {
        this.type = type;
        this.targets = targets;
        this.targetNicks = targetNicks;
    }

    public NotificationType getType() {
        return type;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject o = new JSONObject().put("type", type.name());
            if (targets != null) {
                o.put("targets", new JSONArray(targets)).put("tarNick", new JSONArray(targetNicks));
            }
            return o.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
