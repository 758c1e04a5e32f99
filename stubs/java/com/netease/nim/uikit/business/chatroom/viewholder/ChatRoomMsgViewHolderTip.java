// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

/** Room notifications: member in / out. */
public class ChatRoomMsgViewHolderTip extends ChatRoomMsgViewHolderBase {
    public ChatRoomMsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String text(ChatRoomMessage message) {
        ChatRoomNotificationAttachment a = (ChatRoomNotificationAttachment) message.getAttachment();
        String who = a.getTargetNicks() == null || a.getTargetNicks().isEmpty() ? "" : a.getTargetNicks().get(0);
        return who + (a.getType() == NotificationType.ChatRoomMemberIn ? " 进入了直播间" : " 离开了直播间");
    }
}
