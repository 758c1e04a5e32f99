/*
 * Pairs a chat-room screen's callbacks (entered, finished, room info refreshed, close) with an
 * abstract controller that starts the room from a room id, leaves it and cleans up.
 */
package com.midarel.service.pai.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

public class PaiNimContract {


    public interface Ui {
        void finish();

        void onEnterChatRoomSuc(String roomId);

        void onChatRoomFinished(String msg);

        void refreshRoomInfo(ChatRoomInfo roomInfo);
    }

    public abstract static class BaseNimController {

        public abstract void onHandleIntent(String roomId);

        public abstract void onDestroy();

        public abstract void logoutChatRoom();

    }
}
