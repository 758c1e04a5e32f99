/*
 * Shows a notification-style chat message as a single label. The text is taken from the message
 * content, otherwise from the "content" entry of the remote extension map, otherwise a fixed
 * placeholder, and is then rendered with emoji and at-tag handling.
 */
package com.midarel.exhibition.ui.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.midarel.exhibition.R;

import java.util.Map;

public class ExhibitionMsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public ExhibitionMsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        // The label is assigned only here, so bindContentView and handleTextNotification depend on
        // this having run first.
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String text;
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls through to the
        // remote extension.
        if (TextUtils.isEmpty(message.getContent())) {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            // A null or empty extension map gives the placeholder rather than a lookup.
            if (remoteExtension != null && !remoteExtension.isEmpty()) {
                text = (String) remoteExtension.get("content");
            } else {
                text = "未知通知提醒";
            }
        } else {
            text = message.getContent();
        }
        handleTextNotification(text);
    }

    /**
     * 文本通知
     */
    private void handleTextNotification(String text) {
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, ImageSpan.ALIGN_BOTTOM);
        // Without this movement method, clickable spans placed in the label would not respond to
        // taps.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
