// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage msg = new ChatRoomMessage(roomId, MsgTypeEnum.text);
        msg.setContent(text);
        return msg;
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        ChatRoomMessage msg = new ChatRoomMessage(roomId, MsgTypeEnum.image);
        msg.setAttachment(new FileAttachment(file, displayName));
        return msg;
    }

    /** Only an anchor for history queries. */
    public static ChatRoomMessage createEmptyChatRoomMessage(String roomId, long time) {
        ChatRoomMessage msg = new ChatRoomMessage(roomId, MsgTypeEnum.undef);
        msg.setTime(time);
        return msg;
    }
}
