// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row: the subclass's content layout (getContentResId) in a bubble placed left
 * (received), right (sent) or centred (isMiddleItem).
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** 0: no layout, inflateContentView adds its own views to contentContainer. */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Builds only the content bubble with its gravity and background; there are no avatar,
     * nickname, time or send-status views, which the kit's message row shows around the bubble.
     */
    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;
        if (contentContainer == null) {
            contentContainer = new FrameLayout(context);
            ((ViewGroup) view).addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (getContentResId() != 0) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }
            inflateContentView();
            contentContainer.setOnClickListener(v -> onItemClick());
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        lp.gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END;
        contentContainer.setLayoutParams(lp);
        int bg = isMiddleItem() ? 0 : isReceivedMessage() ? leftBackground() : rightBackground();
        if (bg != 0) {
            contentContainer.setBackgroundResource(bg);
        }
        bindContentView();
    }
}
