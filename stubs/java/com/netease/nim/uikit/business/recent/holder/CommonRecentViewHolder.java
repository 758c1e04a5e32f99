// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.recent.holder;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Conversation row: name, digest, time and unread count into tv_nickname, tv_message,
 * tv_date_time, unread_number_tip of the row layout; without such a layout, one text line.
 */
public class CommonRecentViewHolder extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, RecentContact> {
    public CommonRecentViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, final RecentContact recent, int position, boolean isScrolling) {
        View row = holder.getConvertView();
        final RecentContactsCallback callback = ((RecentContactAdapter) getAdapter()).getCallback();
        String name = UserInfoHelper.getUserDisplayName(recent.getContactId());
        String digest = digest(recent, callback);
        // The time is always shown as month-day and hour-minute here, while the kit's row formats
        // it relative to the current day.
        String time = DateFormat.format("MM-dd HH:mm", recent.getTime()).toString();
        String unread = recent.getUnreadCount() > 0 ? String.valueOf(recent.getUnreadCount()) : "";
        TextView nick = row.findViewById(R.id.tv_nickname);
        if (nick != null) {
            nick.setText(name);
            ((TextView) row.findViewById(R.id.tv_message)).setText(digest);
            ((TextView) row.findViewById(R.id.tv_date_time)).setText(time);
            TextView tip = row.findViewById(R.id.unread_number_tip);
            tip.setText(unread);
            tip.setVisibility(unread.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            ViewGroup group = (ViewGroup) row;
            if (group.getChildCount() == 0) {
                group.addView(new TextView(row.getContext()));
            }
            ((TextView) group.getChildAt(0)).setText(name + "  " + time + (unread.isEmpty() ? "" : "  (" + unread + ")") + "\n" + digest);
        }
        row.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick(recent);
            }
        });
    }

    private static String digest(RecentContact recent, RecentContactsCallback callback) {
        String digest = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.custom) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        } else if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(recent);
        } else if (recent.getAttachment() instanceof FileAttachment) {
            digest = "[图片]";
        }
        return digest != null ? digest : recent.getContent() == null ? "" : recent.getContent();
    }
}
