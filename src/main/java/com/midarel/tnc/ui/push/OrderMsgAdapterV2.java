/*
 * Binds each PushMsgInfoV2 to the important-message row layout through a view-binding holder.
 * convert fills the title, HTML content, send time, icon and unread dot. It also installs a click
 * handler that logs an analytics event, marks the message read through MessageManagerV2, redraws
 * all rows and then navigates.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.brilaria.base.ui.my.MyTradeDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainItemPushMsgImportantBinding;

/**
 * Rows of trade notifications. A tap marks the message read and opens its link, or else the order
 * (mcsRefId) detail.
 */
public class OrderMsgAdapterV2 extends BaseQuickAdapter<PushMsgInfoV2, OrderMsgAdapterV2.VH> {

    public static class VH extends BaseViewHolder {
        MainItemPushMsgImportantBinding binding;

        public VH(View itemView) {
            super(itemView);
            // The binding is made once per holder, so convert reuses its views for recycled rows.
            binding = MainItemPushMsgImportantBinding.bind(itemView);
        }
    }

    public OrderMsgAdapterV2() {
        super(R.layout.main_item_push_msg_important);
    }

    @Override
    protected void convert(VH holder, final PushMsgInfoV2 item) {
        holder.binding.tvTitle.setText(item.getMcsTitle());
        holder.binding.tvContent.setText(Html.fromHtml(StringUtil.isBlank(item.getMcsContent()) ? "" : item.getMcsContent()));
        // sendTime must be a decimal number string for Long.parseLong; a blank value leaves the
        // time empty.
        holder.binding.tvTime.setText(StringUtil.isBlank(item.getSendTime()) ? ""
                : DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
        ImageLoaderHelper.displayImage(mContext, item.getIconImg(), holder.binding.imgIc);
        holder.binding.vDot.setVisibility(item.isMsgRead() ? View.GONE : View.VISIBLE);
        // The arrow is set visible on every bind, so a recycled row never keeps a hidden arrow.
        holder.binding.ivArrow.setVisibility(View.VISIBLE);
        // Each bind replaces the row's old listener with one that captures this row's item.
        holder.binding.rlItemImportant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(mContext, "message_click", "message_type", "交易通知");
                // Marking read comes before navigation, so it happens even when the message has
                // neither a link nor a ref id.
                MessageManagerV2.getInstance().readMsg(item.getMcsCategory(), item.getSendId());
                // Rebinding every row lets the unread dot be redrawn from isMsgRead.
                notifyDataSetChanged();
                Bundle bundle = new Bundle();
                // A non-blank link wins and is resolved by TncUrlParseUtil. The ref id is used as
                // an order id only when there is no link, and with neither, nothing opens.
                if (StringUtil.isNotBlank(item.getMcsHref())) {
                    bundle.putString("url", item.getMcsHref());
                    TncUrlParseUtil.parseUrlAndJump(mContext, bundle);
                } else if (StringUtil.isNotBlank(item.getMcsRefId())) {
                    bundle.putString("orderId", item.getMcsRefId());
                    CommonUtils.jumpTo(mContext, MyTradeDetailActivity.class, bundle);
                }
            }
        });
    }
}
