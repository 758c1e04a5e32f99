// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.chatroom.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat room message list. Notifications go to the ExtraDelegate; member in/out ones are also
 * listed when showMemberIn.
 */
public class ChatRoomMsgListPanel {
    public interface ExtraDelegate {
        void onReceivedCustomAttachment(ChatRoomMessage message);

        void onMessageClick(IMMessage message);
    }

    private final List<ChatRoomMessage> items = new ArrayList<>();
    private final RecyclerView listView;
    private final ChatRoomMsgAdapter adapter;
    private final boolean showMemberIn;
    private Container container;
    private ExtraDelegate extraDelegate;

    public ChatRoomMsgListPanel(Container container, RecyclerView listView, boolean showMemberIn) {
        this.container = container;
        this.listView = listView;
        this.showMemberIn = showMemberIn;
        listView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new ChatRoomMsgAdapter(listView, items);
        listView.setAdapter(adapter);
    }

    public void setExtraDelegate(ExtraDelegate extraDelegate) {
        this.extraDelegate = extraDelegate;
        adapter.setExtraDelegate(extraDelegate);
    }

    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage m : messages) {
            if (!m.getSessionId().equals(container.account)) {
                continue;
            }
            if (m.getAttachment() instanceof ChatRoomNotificationAttachment) {
                if (extraDelegate != null) {
                    extraDelegate.onReceivedCustomAttachment(m);
                }
                NotificationType type = ((ChatRoomNotificationAttachment) m.getAttachment()).getType();
                if (!showMemberIn || (type != NotificationType.ChatRoomMemberIn && type != NotificationType.ChatRoomMemberExit)) {
                    continue;
                }
            }
            items.add(m);
        }
        refresh();
    }

    public void onMsgSend(ChatRoomMessage message) {
        items.add(message);
        refresh();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }
}
