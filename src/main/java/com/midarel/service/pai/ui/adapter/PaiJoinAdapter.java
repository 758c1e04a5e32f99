/*
 * Binds each joined-auction item into the shared pai_item_paide row. It combines a winning-bid
 * icon on the name with a batch time window running from the start date-time to the end clock
 * time, a three-way status badge and the heat value. The background is chosen from the item's
 * position in the stored list, so the rows form one card with rounded ends. formatData shortens
 * the end timestamp, and every branch sets its views in full so recycled rows show nothing stale.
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
import com.midarel.service.pai.model.AlreadyPaiListInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaiJoinAdapter extends BaseQuickAdapter<AlreadyPaiListInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Same list given to the base adapter; convert reads only its size when choosing corner
     * shapes.
     */
    private List<AlreadyPaiListInfo> list;

    public PaiJoinAdapter(List<AlreadyPaiListInfo> data, Context context) {
        super(R.layout.pai_item_paide, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AlreadyPaiListInfo item) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvTime = viewHolder.getView(R.id.tv_time);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvHot = viewHolder.getView(R.id.tv_hot);

        String bidName = item.getBidName();
        // winFlag "1" marks a won bid. Two spaces are appended and the icon span covers just the
        // final one, leaving a space before the icon; for "X" the text is "X  " and the span runs
        // from 2 to 3.
        if ("1".equals(item.getWinFlag())) {//中标
            ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.pai_ic_zhongbiao);
            SpannableString spannableString = new SpannableString(bidName + "  ");
            spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(spannableString);
        } else {
            tvName.setText(bidName);
        }

        // The start keeps date and time with slashes for dashes, and the end is reduced to
        // HH:mm:ss by formatData.
        tvTime.setText(item.getBatchName() + " " + item.getBatchStartDate().replace("-", "/") + "-" + formatData(item.getBatchEndDate()));

        String bidStatus = item.getBidStatus();
        // "1" is in progress and "2" ended; every other value, null included, shows not started.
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
        // A lone row is fully rounded; in longer lists the first row takes the top shape, the last
        // the bottom shape and the middle rows white.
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
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffffff"));
            }
        }
    }

    /**
     * Returns only the HH:mm:ss part of a yyyy-MM-dd HH:mm:ss timestamp, so a value ending in
     * 09:15:00 gives 09:15:00. On a parse failure it prints the stack trace and returns the input
     * as given.
     */
    private String formatData(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(time);
            sdf = new SimpleDateFormat("HH:mm:ss");
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
