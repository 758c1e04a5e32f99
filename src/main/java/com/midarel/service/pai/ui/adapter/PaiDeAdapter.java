/*
 * Binds each bid-list item into the shared pai_item_paide row: the name, with a winning-bid icon
 * when the bid was won, the batch name and start time, a three-way status badge and the heat
 * value. The row background depends on the item's position in the stored list, so adjacent rows
 * form one card with rounded top and bottom. Every branch writes its view state in full, so
 * recycled rows never carry over the previous item's icon, colours or shape.
 */
package com.midarel.service.pai.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.service.pai.R;
import com.midarel.service.pai.model.BidListInfo;

import java.util.List;

public class PaiDeAdapter extends BaseQuickAdapter<BidListInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Same list passed to the base adapter; its size drives the first/middle/last background
     * choice.
     */
    private List<BidListInfo> list;

    public PaiDeAdapter(List<BidListInfo> data, Context context) {
        super(R.layout.pai_item_paide, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BidListInfo item) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvTime = viewHolder.getView(R.id.tv_time);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvHot = viewHolder.getView(R.id.tv_hot);

        String bidName = item.getBidName();
        // winFlag "1" marks a won bid (中标). Two spaces are appended and the ImageSpan covers only
        // the last one, so the icon replaces that space while the first space separates it from
        // the name. For "AB" the text is "AB  " of length 4, and the span runs from 3 to 4.
        if ("1".equals(item.getWinFlag())) {//中标
            ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.pai_ic_zhongbiao);
            SpannableString spannableString = new SpannableString(bidName + "  ");
            spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(spannableString);
        } else {
            tvName.setText(bidName);
        }
        // Only the start is shown here, with no end time; dashes in the date become slashes.
        tvTime.setText(item.getBatchName() + "开始时间 " + item.getBatchStartDate().replace("-", "/"));

        String bidStatus = item.getBidStatus();
        // Any status other than "1" or "2", null included, is shown as not started.
        if ("1".equals(bidStatus)) {//进行中
            tvStatus.setText("进行中");
            tvStatus.setTextColor(Color.parseColor("#ffffffff"));
            tvStatus.setBackground(mContext.getDrawable(R.drawable.pai_shape_bg_ffcb5e51_ffa44035_cn_5));
        } else if ("2".equals(bidStatus)) {//已结束
            tvStatus.setText("已结束");
            tvStatus.setTextColor(Color.parseColor("#ff999999"));
            tvStatus.setBackground(mContext.getDrawable(R.drawable.pai_shape_bg_f4f4f4_cn_5));
        } else {//未开始
            tvStatus.setText("未开始");
            tvStatus.setTextColor(Color.parseColor("#ffdb8d59"));
            tvStatus.setBackground(mContext.getDrawable(R.drawable.pai_shape_bg_fffff4ea_cn_5));
        }

        tvHot.setText(item.getBidHot());
        int position = viewHolder.getLayoutPosition();
        // One row is rounded on all corners; otherwise the first row gets the top shape, the last
        // the bottom shape and the middle rows plain white.
        if (list.size() == 1) {
            viewHolder.itemView.setBackground(mContext.getDrawable(R.drawable.pai_shape_corner_ffffff_cn_5));
        } else if (list.size() > 1) {
            if (position == 0) {//第一个
                viewHolder.itemView.setBackground(mContext.getDrawable(R.drawable.pai_shape_top_ffffff_cn_5));
            }
            if (position == list.size() - 1) {
                viewHolder.itemView.setBackground(mContext.getDrawable(R.drawable.pai_shape_bottom_ffffff_cn_5));
            }
            if (position != 0 && position != list.size() - 1) {
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
