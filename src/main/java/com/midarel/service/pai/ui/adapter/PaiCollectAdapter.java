/*
 * Binds each collected auction item into the shared pai_item_paide row, filling in name, batch
 * time window, status badge and heat value. It also picks a row background by position so the list
 * reads as one card with rounded ends. convert runs once per bound row, and every branch sets
 * text, colour and background, so a recycled row never keeps the previous item's look. formatData
 * cuts the batch end timestamp down to its clock time for the time line.
 */
package com.midarel.service.pai.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.service.pai.R;
import com.midarel.service.pai.model.CollectListInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaiCollectAdapter extends BaseQuickAdapter<CollectListInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Same list instance handed to the base adapter; only its size is read, to decide which
     * corners of a row are rounded.
     */
    private List<CollectListInfo> list;

    public PaiCollectAdapter(List<CollectListInfo> data, Context context) {
        super(R.layout.pai_item_paide, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CollectListInfo item) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvTime = viewHolder.getView(R.id.tv_time);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvHot = viewHolder.getView(R.id.tv_hot);
        tvName.setText(item.getBidName());
        // The start date keeps its time part, with dashes turned into slashes, while the end is
        // cut to HH:mm:ss, so the line reads start date-time followed by end clock time.
        tvTime.setText(item.getBatchName() + " " + item.getBatchStartDate().replace("-", "/") + "-" + formatData(item.getBatchEndDate()));

        String bidStatus = item.getBidStatus();
        // "1" means in progress (进行中) and "2" ended (已结束); any other value, null included, falls
        // through to not started (未开始).
        if ("1".equals(bidStatus)) {
            tvStatus.setText("进行中");
            tvStatus.setTextColor(Color.parseColor("#ffffffff"));
            tvStatus.setBackground(mContext.getDrawable(R.drawable.pai_shape_bg_ffcb5e51_ffa44035_cn_5));
        } else if ("2".equals(bidStatus)) {
            tvStatus.setText("已结束");
            tvStatus.setTextColor(Color.parseColor("#ff999999"));
            tvStatus.setBackground(mContext.getDrawable(R.drawable.pai_shape_bg_f4f4f4_cn_5));
        } else {
            tvStatus.setText("未开始");
            tvStatus.setTextColor(Color.parseColor("#ffdb8d59"));
            tvStatus.setBackground(mContext.getDrawable(R.drawable.pai_shape_bg_fffff4ea_cn_5));
        }

        tvHot.setText(item.getBidHot());
        int position = viewHolder.getLayoutPosition();
        // A single row is rounded all round. With more rows the first takes the top shape, the
        // last the bottom shape and the rest plain white, and since first and last differ, exactly
        // one branch applies per row.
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

    /**
     * Parses a full yyyy-MM-dd HH:mm:ss timestamp and returns only its HH:mm:ss part, so a value
     * ending in 18:30:00 yields 18:30:00. If parsing fails, the stack trace is printed and the
     * input comes back unchanged.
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
