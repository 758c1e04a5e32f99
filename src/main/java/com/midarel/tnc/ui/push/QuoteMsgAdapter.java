package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.data.QuotePushDataInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainItemPushQuoteBinding;

public class QuoteMsgAdapter extends BaseQuickAdapter<PushMsgInfoV2, QuoteMsgAdapter.VH> {

    public QuoteMsgAdapter() {
        super(R.layout.main_item_push_quote);
    }

    @Override
    protected void convert(VH holder, final PushMsgInfoV2 item) {
        holder.binding.tvTitle.setText(item.getMcsTitle());
        ImageLoaderHelper.displayImage(mContext, item.getIconImg(), holder.binding.imgIc);

        holder.binding.tvTitleSecond.setText(item.getMcsContent());

        holder.binding.vDot.setVisibility(item.isMsgRead() ? View.GONE : View.VISIBLE);

        String imgUrl = "";
        if (StringUtil.isNotBlank(item.getData())) {
            QuotePushDataInfo quotePushDataInfo = JSON.parseObject(item.getData(), QuotePushDataInfo.class);
            imgUrl = quotePushDataInfo.getImage();
        }
        ImageLoaderHelper.displayImage(mContext, imgUrl, holder.binding.imgQuote);


        if (!StringUtil.isBlank(item.getSendTime())) {
            holder.binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd"));
        } else {
            holder.binding.tvTime.setText("");
        }

        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加UM统计
                UMTracker.sendEvent(mContext, "message_click", "message_type", item.getMcsCategory());
                MessageManagerV2.getInstance().readMsg(item.getMcsCategory(), item.getSendId());
                QuoteMsgAdapter.this.notifyDataSetChanged();

                if (!TextUtils.isEmpty(item.getMcsHref())) {
                    Bundle message = new Bundle();
                    message.putString("url", item.getMcsHref());
                    TncUrlParseUtil.parseUrlAndJump(mContext, message);
                } else {
                    Bundle message = new Bundle();
                    message.putString("id", item.getMcsRefId());
                    ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(message).navigation();
                }
            }
        });
    }

    public static class VH extends BaseViewHolder {
        MainItemPushQuoteBinding binding;

        public VH(View view) {
            super(view);
            binding = MainItemPushQuoteBinding.bind(view);
        }
    }
}
