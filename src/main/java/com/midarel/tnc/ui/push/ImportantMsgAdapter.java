/*
 * Binds push-message records into list rows showing the title, HTML content, formatted send time,
 * icon, an unread dot, and an arrow when the message carries a link. Tapping a row first reports
 * an analytics event and marks the message read, then routes by the category string. Link
 * categories open app-scheme links, the daily purchase list, or a web page with share info.
 * Category "12" opens a screen chosen by its sub-category. Any other category opens its link if
 * one exists.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainItemPushMsgImportantBinding;

public class ImportantMsgAdapter extends BaseQuickAdapter<PushMsgInfoV2, ImportantMsgAdapter.VH> {

    /**
     * Creates the view binding once per row view, so convert reads views from it instead of
     * looking them up on every bind.
     */
    public static class VH extends BaseViewHolder {
        MainItemPushMsgImportantBinding binding;

        public VH(View itemView) {
            super(itemView);
            binding = MainItemPushMsgImportantBinding.bind(itemView);
        }
    }


    public ImportantMsgAdapter() {
        super(R.layout.main_item_push_msg_important);
    }

    @Override
    protected void convert(VH holder, PushMsgInfoV2 item) {
        // Blank content becomes an empty string before HTML parsing, and the hex color FF0000
        // inside the markup is swapped for 407AFE.
        String content = StringUtil.isBlank(item.getMcsContent()) ? "" : item.getMcsContent().replace("FF0000", "407AFE");
        holder.binding.tvContent.setText(Html.fromHtml(content));
        holder.binding.tvTitle.setText(item.getIconTitle());
        if (!StringUtil.isBlank(item.getSendTime())) {
            // The send time string is parsed as a long, so it must be purely numeric. A value such
            // as "12a" throws NumberFormatException during binding.
            holder.binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
        } else {
            holder.binding.tvTime.setText("");
        }
        ImageLoaderHelper.displayImage(mContext, item.getIconImg(), holder.binding.imgIc);
        // The dot shows only when isRead is exactly "0". Any other value, including null, hides
        // it.
        holder.binding.vDot.setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.GONE);
        // The arrow appears exactly when the href is non-blank, which is the same test the link
        // branches use before navigating.
        holder.binding.ivArrow.setVisibility(StringUtil.isBlank(item.getMcsHref()) ? View.GONE : View.VISIBLE);
        holder.binding.rlItemImportant.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before the blank-category check, so every tap is counted, even
                // one that then goes nowhere.
                UMTracker.sendEvent(mContext, "message_click", "message_type", item.getMcsCategory());
                // The message is marked read before any routing, so the dot clears even when no
                // screen opens.
                setMsgSeen(item);
                if (StringUtil.isBlank(item.getMcsCategory())) {
                    return;
                }
                switch (item.getMcsCategory()) {
                    case "1":
                    case "2":
                    case "7":
                    case "8":
                        if (StringUtil.isBlank(item.getMcsHref())) {
                            return;
                        }
                        //加载Url
                        if (item.getMcsHref().startsWith("tncapp")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getMcsHref());
                            TncUrlParseUtil.parseUrlAndJump(mContext, bundle);
                            return;
                        }
                        if (isPurSubMsg(item)) {
                            Bundle bundle = new Bundle();
                            // Everything after the first "date=" becomes the date. For
                            // "…/buy/booklist?date=abc", the split gives two pieces and the date
                            // is "abc". Without "date=" there is one piece, and the date is empty.
                            String[] date = item.getMcsHref().split("date=");
                            String strDate = date.length > 1 ? date[1].trim() : "";
                            bundle.putString("date", strDate);
                            bundle.putString("id", item.getSendId());
                            CommonUtils.jumpTo(mContext, MyDailyPushPurListActivity.class, bundle);
                            return;
                        }
                        // Plain links open with a share info whose title is the message title.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", item.getMcsTitle());
                        bundle1.putString("url", item.getMcsHref());
                        ShareInfo info = new ShareInfo();
                        info.setShareTitle(item.getMcsTitle());
                        bundle1.putParcelable("shareInfo", info);
                        TncUrlParseUtil.parseUrlAndJump(mContext, bundle1);
                        break;
                    case "12":
                        // The sub-category picks the target screen. mcsRefId carries the target id
                        // under a key that differs per screen.
                        String subCate = item.getSubMcsCategory();

                        if ("message".equals(subCate)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getMcsRefId());
                            CommonUtils.jumpTo(mContext, LeaveMsgDetailActivity.class, bundle);
                            return;
                        }
                        if ("rejected-buy".equals(subCate)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("tradeInfoId", item.getMcsRefId());
                            ARouterHelper.build("/activity_purchase/pub_purchase").with(bundle).navigation();
                            return;
                        }
                        if ("rejected-product".equals(subCate)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", item.getMcsRefId());
                            CommonUtils.jumpTo(mContext, ProductPostActivity.class, bundle);
                            return;
                        }
                        // These two sub-categories send a second event with a fixed type label. An
                        // unmatched sub-category only gets the tracking and read marking done
                        // above.
                        if ("rejected-id".equals(subCate)
                                || "rejected-businessLicense".equals(subCate)) {
                            UMTracker.sendEvent(mContext, "message_click", "message_type", "系统消息");
                            GotoOpenCompanyUtil.openCompanyWithRequest(mContext);
                        }
                        break;

                    default:
                        // Categories without a branch of their own need a link. Without one, the
                        // tap ends after tracking and read marking.
                        if (StringUtil.isBlank(item.getMcsHref())) {
                            return;
                        }
                        //加载Url
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getMcsTitle());
                        bundle.putString("url", item.getMcsHref());
                        TncUrlParseUtil.parseUrlAndJump(mContext, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 设置推送消息已读
     */
    private void setMsgSeen(final PushMsgInfoV2 item) {
        // The read state is reported with both category and send id. notifyDataSetChanged then
        // redraws every row, so this row's dot reflects whatever isRead the item now holds.
        MessageManagerV2.getInstance().readMsg(item.getMcsCategory(), item.getSendId());
        notifyDataSetChanged();
    }

    /**
     * Returns true only for a non-null item whose href contains "/buy/booklist". That routes it to
     * the daily purchase list instead of a web page.
     */
    private boolean isPurSubMsg(PushMsgInfoV2 item) {
        if (item == null) {
            return false;
        }
        if (StringUtil.isBlank(item.getMcsHref())) {
            return false;
        }
        return item.getMcsHref().contains("/buy/booklist");
    }
}
