/*
 * Binds each bid offer into the pai_item_pai_offer_msg row, showing bidder name, price with a yuan
 * sign, mobile number, an own-offer marker and a leading/out badge. The badge depends only on
 * adapter position, so the data must be ordered with the leading offer first. Each field is
 * written on every call, blank values included, so a recycled row never keeps an older offer's
 * text or marker.
 */
package com.midarel.service.pai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.util.common.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PaiOfferRvAdapter extends BaseQuickAdapter<BidOfferInfo, BaseViewHolder> {
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
    private Context mContext;

    public PaiOfferRvAdapter(Context context, ArrayList<BidOfferInfo> list) {
        super(R.layout.pai_item_pai_offer_msg, list);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final BidOfferInfo item) {
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvTel = holder.getView(R.id.tv_tel);
        TextView tvMe = holder.getView(R.id.tv_me);
        TextView tvNo = holder.getView(R.id.tv_no);
        TextView tvStatus = holder.getView(R.id.tv_pai_status);
        // Position 0 is labelled 领先 (leading) with the gradient badge; every other position gets
        // 出局 (out) with the other shape, whatever the offer's amount.
        if (holder.getAdapterPosition() == 0) {
            tvStatus.setText("领先");
            tvStatus.setBackgroundResource(R.drawable.pai_shape_gradient_cb5e51_a44035_cn_5);
        } else {
            tvStatus.setText("出局");
            tvStatus.setBackgroundResource(R.drawable.shape_bg_cccccc_cn_5);
        }
        // Name, price and mobile are set only when not blank; otherwise the view is cleared.
        if (StringUtil.isNotBlank(item.getRealName())) {
            tvNo.setText(item.getRealName());
        } else {
            tvNo.setText("");
        }
        // ownFlag "1" shows tvMe; any other value, null included, hides it, so a recycled row
        // loses the marker.
        if ("1".equals(item.getOwnFlag())) {
            tvMe.setVisibility(View.VISIBLE);
        } else {
            tvMe.setVisibility(View.GONE);
        }
        // The blank check runs first, so parseNumber2 only ever receives a non-blank price string,
        // and a blank price leaves the view empty instead of showing a lone yuan sign.
        if (StringUtil.isNotBlank(item.getBiddingPriceYuan()))
            tvPrice.setText("¥" + BigDecimalUtil.parseNumber2(item.getBiddingPriceYuan()));
        else
            tvPrice.setText("");
        if (StringUtil.isNotBlank(item.getUserMobile())) {
            tvTel.setText(item.getUserMobile());
        } else {
            tvTel.setText("");
        }
    }

    private String formatData(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(time);
            sdf = format;
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
