/*
 * Maps a chat-room message to the view-holder class that renders it: text messages get the text
 * holder, and every other type falls back to the unknown holder. getAllViewHolders separately
 * lists four holder classes. getSuperClass finds the next MsgAttachment type above a given
 * attachment class.
 */
package com.midarel.service.pai.chatroom.ui.viewholder;

import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderPicture;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderTip;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class PaiChatRoomMsgViewHolderFactory {
    public static Class<? extends ChatRoomMsgViewHolderBase> getViewHolderByType(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return ChatRoomMsgViewHolderText.class;
        }

        return ChatRoomMsgViewHolderUnknown.class;
    }

    /**
     * Prefers the superclass when it is itself a MsgAttachment. Otherwise it returns the first
     * directly implemented interface that is or extends MsgAttachment, else null. For example, a
     * class that extends Object and implements MsgAttachment directly yields MsgAttachment.class.
     */
    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> c) {
        Class<?> superclass = c.getSuperclass();
        if (superclass != null && MsgAttachment.class.isAssignableFrom(superclass)) {
            return (Class<? extends MsgAttachment>) superclass;
        } else {
            Class<?>[] interfaces = c.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (MsgAttachment.class.isAssignableFrom(interfaces[i])) {
                    return (Class<? extends MsgAttachment>) interfaces[i];
                }
            }
        }

        return null;
    }

    // 列出所有ViewHolder
    public static List<Class<? extends ChatRoomMsgViewHolderBase>> getAllViewHolders() {
        // A new list is built on each call, with the unknown holder first.
        List<Class<? extends ChatRoomMsgViewHolderBase>> list = new ArrayList<Class<? extends ChatRoomMsgViewHolderBase>>();
        list.add(ChatRoomMsgViewHolderUnknown.class);
        list.add(ChatRoomMsgViewHolderText.class);
        list.add(ChatRoomMsgViewHolderPicture.class);
        list.add(ChatRoomMsgViewHolderTip.class);

        return list;
    }
}
