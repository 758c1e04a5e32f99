// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Default row: the message text (a picture shows as its file name). */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Fixed at 0 here, so the text view is built in code; the kit's text row inflates its own
        // layout resource instead.
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        bodyTextView.setPadding(pad, pad, pad, pad);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification;
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        if (message.getAttachment() instanceof FileAttachment) {
            text = "[图片] " + ((FileAttachment) message.getAttachment()).getDisplayName();
        }
        MoonUtil.identifyFaceExpressionAndATags(context, bodyTextView, text == null ? "" : text, 0);
    }
}
