package com.midarel.nim.live.control;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * What a live room screen shows for the chat room that NimController joins.
 */
public interface NimContract {

    interface Ui {
        void onEnterChatRoomSuc(String roomId);

        void refreshRoomInfo(ChatRoomInfo chatRoomInfo);

        void refreshRoomMember(List<ChatRoomMember> chatRoomMembers);

        void onChatRoomFinished(String tipText);

        void showTextToast(String str);

        void dismissMemberOperateLayout();
    }
}
