/*
 * Base for chat-room message rows in a recycler list. convert stores the row view, context and
 * message in fields, then calls inflate, which runs the subclass's inflateContentView. It then
 * calls refresh, which runs setContent and the subclass's bindContentView, and finally bindHolder.
 * Subclass hooks and the findViewById, setLayoutParams and setGravity helpers all read those
 * fields, so they work only after convert has run for the row.
 */
package com.midarel.service.pai.chatroom.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public abstract class PaiChatRoomMsgViewHolder extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ChatRoomMessage> {
    protected Context context;
    protected ChatRoomMessage message;

    protected BaseMultiItemFetchLoadAdapter adapter;

    protected View view;

    public PaiChatRoomMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Throws ClassCastException when the holder was built with any other adapter type.
     */
    protected final ChatRoomMsgAdapter getMsgAdapter() {
        return (ChatRoomMsgAdapter) adapter;
    }

    protected TextView statusTv;
    protected TextView timeTv;
    protected TextView priceTv;
    protected TextView noTv;
    protected TextView isMeTv;


    /**
     * 下载附件
     */
    protected void downloadAttachment() {
        if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    protected final void setGravity(View view, int gravity) {
        // The cast needs the view's layout params to be FrameLayout.LayoutParams; the gravity is
        // written into that existing params object.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) view.getLayoutParams();
        ll.gravity = gravity;
    }

    protected void setLayoutParams(int width, int height, View... views) {
        ViewGroup.LayoutParams layoutParams;
        // Each view gets the same width and height; an empty argument list changes nothing.
        for (View view : views) {
            layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    protected <T extends View> T findViewById(int id) {
        // Searches the row view stored by convert. The cast is unchecked, so a wrong T fails with
        // ClassCastException where the caller assigns the result.
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Adapter要求必须实现的几个函数
     */

    @Override
    public void convert(BaseViewHolder viewHolder, ChatRoomMessage data, int position, boolean isScrolling) {
        // Fields are filled before the hooks below run, so subclass code binding this row sees
        // this message and not the one from a recycled row.
        this.view = viewHolder.getConvertView();
        this.context = viewHolder.getContext();
        this.message = data;
        inflate();
        refresh();
        bindHolder(viewHolder);
    }

    protected abstract void bindContentView();

    protected abstract void inflateContentView();

    protected void bindHolder(BaseViewHolder holder) {
    }

    protected abstract int getContentResId();

    /**
     * 视图构建
     */
    protected final void inflate() {
        inflateContentView();
    }

    /**
     * 刷新视图(界面刷新调用)
     */
    protected final void refresh() {
        setContent();
        bindContentView();
    }

    public void refreshCurrentItem() {
        // message stays null until the first convert, so an early call does nothing.
        if (message != null) {
            // 刷新整个item布局
            refresh();
        }
    }

    private void setContent() {
    }
}
