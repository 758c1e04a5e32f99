/*
 * Shows an audio/video call record as one padded TextView built in code, labelled as incoming or
 * outgoing according to the message direction.
 */
package com.midarel.nimbase.avchat.ui;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Row of an audio/video call record: a one-line summary of the call.
 */
public class MsgViewHolderAVChat extends MsgViewHolderBase {

    private TextView statusLabel;

    public MsgViewHolderAVChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // No layout resource; the content view is created in inflateContentView instead.
        return 0;
    }

    @Override
    protected void inflateContentView() {
        statusLabel = new TextView(context);
        statusLabel.setPadding(24, 16, 24, 16);
        contentContainer.addView(statusLabel);
    }

    @Override
    protected void bindContentView() {
        // Only the message direction picks the label; no other call data is read.
        statusLabel.setText(isReceivedMessage() ? "[音视频通话] 来电" : "[音视频通话] 已呼叫");
    }
}
