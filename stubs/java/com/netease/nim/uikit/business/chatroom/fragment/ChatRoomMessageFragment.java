// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.chatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.chatroom.module.ChatRoomMsgListPanel;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

/** Chat of a live room: the message list; text comes from the host screen (onTextMessageSendButtonPressed). */
public class ChatRoomMessageFragment extends TFragment {
    private RecyclerView listView;
    private ChatRoomMsgListPanel panel;
    private String roomId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        return listView;
    }

    /** Call once the room is entered. */
    public void init(String roomId, boolean showMemberIn) {
        this.roomId = roomId;
        panel = new ChatRoomMsgListPanel(new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, null), listView, showMemberIn);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, true);
    }

    public void setMsgExtraDelegate(ChatRoomMsgListPanel.ExtraDelegate delegate) {
        panel.setExtraDelegate(delegate);
    }

    public void onTextMessageSendButtonPressed(String text) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        NIMClient.getService(ChatRoomService.class).sendMessage(msg, false);
        panel.onMsgSend(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, false);
    }

    private final Observer<List<ChatRoomMessage>> incoming = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            panel.onIncomingMessage(messages);
        }
    };
}
