// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.Observers;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class ChatRoomServiceObserver {
    final Observers<List<ChatRoomMessage>> receive = new Observers<>();

    /** Room messages from others and room notifications. */
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receive.register(observer, register);
    }
}
