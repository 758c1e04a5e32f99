/*
 * Binds each auction activity into the pai_item_list_activity row: name, start time, a target-type
 * label, an optional lease period, the owner unit, and a status text laid over a status image.
 * Unlike the bid-row adapters, it keeps no list reference and sets no position-based background.
 * Every field is written on each call, with empty labels or a hidden view when data is missing, so
 * recycled rows never show stale values.
 */
package com.midarel.service.pai.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.service.pai.R;
import com.midarel.service.pai.model.ActivityInfo;

import java.util.ArrayList;

public class PaiListAdapter extends BaseQuickAdapter<ActivityInfo, BaseViewHolder> {
    private Context mContext;

    public PaiListAdapter(Context context, ArrayList<ActivityInfo> data) {
        super(R.layout.pai_item_list_activity, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ActivityInfo item) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvTime = viewHolder.getView(R.id.tv_time);
        ImageView ivStatus = viewHolder.getView(R.id.iv_status);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvBidType = viewHolder.getView(R.id.tv_type);
        TextView tvZuTime = viewHolder.getView(R.id.tv_zu_time);
        TextView tvOwner = viewHolder.getView(R.id.tv_owner);
        // Codes "0" to "3" map to four type labels. Any other value, null included, falls back to
        // the same label as "0" (临期房).
        if ("1".equals(item.getBidType())) {
            tvBidType.setText("标的类型：产权房");
        } else if ("0".equals(item.getBidType())) {
            tvBidType.setText("标的类型：临期房");
        } else if ("2".equals(item.getBidType())) {
            tvBidType.setText("标的类型：废旧物资");
        } else if ("3".equals(item.getBidType())) {
            tvBidType.setText("标的类型：其他");
        } else {
            tvBidType.setText("标的类型：临期房");
        }
        if (!TextUtils.isEmpty(item.getTenancyStartDate()) && !TextUtils.isEmpty(item.getTenancyEndDate())) {
            // Runs only when both dates are non-empty, and each must then be at least 10
            // characters long. substring(0, 10) keeps the leading yyyy-MM-dd part and drops any
            // time, and the dashes then become slashes.
            tvZuTime.setText("租期：" + item.getTenancyStartDate().substring(0, 10).replace("-", "/") + " - " + item.getTenancyEndDate().substring(0, 10).replace("-", "/"));
            tvZuTime.setVisibility(View.VISIBLE);
        } else {
            // The label is reset before hiding, so a recycled row that had a lease period never
            // shows it for an item without one.
            tvZuTime.setText("租期：");
            tvZuTime.setVisibility(View.GONE);
        }
        // A missing owner still shows the bare label, so the row keeps its height.
        if (!TextUtils.isEmpty(item.getOwner())) {
            tvOwner.setText("业主单位：" + item.getOwner());
        } else {
            tvOwner.setText("业主单位：");
        }
        tvName.setText(item.getActivityName());
        if (!TextUtils.isEmpty(item.getBidStartDate())) {
            tvTime.setText("开始时间：" + item.getBidStartDate().replace("-", "/"));
        } else {
            tvTime.setText("开始时间：");
        }
        String activityStatus = item.getActivityStatus();
        // These status codes differ from the bid rows: "0" is not started, "1" in progress, and
        // any other value, null included, counts as ended. The status image is swapped instead of
        // the text background.
        if ("0".equals(activityStatus)) {//未开始
            tvStatus.setText("未开始");
            tvStatus.setTextColor(Color.parseColor("#ffdb8d59"));
            ivStatus.setImageDrawable(mContext.getDrawable(R.drawable.pai_activity_status_bg_notyet));
        } else if ("1".equals(activityStatus)) {//进行中
            tvStatus.setText("进行中");
            tvStatus.setTextColor(Color.parseColor("#ffffffff"));
            ivStatus.setImageDrawable(mContext.getDrawable(R.drawable.pai_activity_status_bg_ing));
        } else {//已结束
            tvStatus.setText("已结束");
            tvStatus.setTextColor(Color.parseColor("#ff999999"));
            ivStatus.setImageDrawable(mContext.getDrawable(R.drawable.pai_activity_status_bg_end));
        }
    }
}
