// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.chatroom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.chatroom.module.ChatRoomMsgListPanel;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderPicture;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderTip;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class ChatRoomMsgAdapter extends BaseMultiItemFetchLoadAdapter<ChatRoomMessage, BaseViewHolder> {
    private static final int TEXT = 1, PICTURE = 2, TIP = 3, UNKNOWN = 4;
    private ChatRoomMsgListPanel.ExtraDelegate extraDelegate;

    public ChatRoomMsgAdapter(RecyclerView recyclerView, List<ChatRoomMessage> data) {
        super(recyclerView, data);
        addItemType(TEXT, 0, ChatRoomMsgViewHolderText.class);
        addItemType(PICTURE, 0, ChatRoomMsgViewHolderPicture.class);
        addItemType(TIP, 0, ChatRoomMsgViewHolderTip.class);
        addItemType(UNKNOWN, 0, ChatRoomMsgViewHolderUnknown.class);
    }

    @Override
    protected int getViewType(ChatRoomMessage message) {
        switch (message.getMsgType()) {
            case text:
                return TEXT;
            case image:
                return PICTURE;
            case notification:
                return TIP;
            default:
                return UNKNOWN;
        }
    }

    public ChatRoomMsgListPanel.ExtraDelegate getExtraDelegate() {
        return extraDelegate;
    }

    public void setExtraDelegate(ChatRoomMsgListPanel.ExtraDelegate extraDelegate) {
        this.extraDelegate = extraDelegate;
    }
}
