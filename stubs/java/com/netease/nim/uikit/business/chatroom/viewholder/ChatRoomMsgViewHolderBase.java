// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/** A chat room row: one line of white text ("sender: text" by default) on a see-through dark band. */
public abstract class ChatRoomMsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ChatRoomMessage> {
    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected String text(ChatRoomMessage message) {
        return UserInfoHelper.getUserDisplayName(message.getFromAccount()) + ": " + message.getContent();
    }

    @Override
    public void convert(BaseViewHolder holder, final ChatRoomMessage message, int position, boolean isScrolling) {
        ViewGroup row = (ViewGroup) holder.getConvertView();
        if (row.getChildCount() == 0) {   // white on a see-through dark band: readable over the live video's black
            TextView text = new TextView(holder.getContext());
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0x66000000);
            row.addView(text);
        }
        ((TextView) row.getChildAt(0)).setText(text(message));
        row.setOnClickListener(v -> {
            ChatRoomMsgAdapter adapter = (ChatRoomMsgAdapter) getAdapter();
            if (adapter.getExtraDelegate() != null) {
                adapter.getExtraDelegate().onMessageClick(message);
            }
        });
    }
}
