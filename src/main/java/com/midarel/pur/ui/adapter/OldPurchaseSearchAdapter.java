/*
 * Feeds OldPurchaseInfo records to an AdapterView, using the same row layout and ViewHolder tag
 * reuse as the newer search list. Each getView call wires a row click that opens the purchase
 * detail route with the record's trade info id, and the title view is set up to forward its own
 * taps to that row click. The quantity joins the supply amount with its unit, and rows with a find
 * status of 1 show the found overlay.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

public class OldPurchaseSearchAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<OldPurchaseInfo> mPurchaseList;

    public OldPurchaseSearchAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
        mContext = context;
        mPurchaseList = purchaseList;
    }

    @Override
    public int getCount() {
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mPurchaseList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_list_purchase_search_2, null);
        }
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.img_item_purchase_logo);
            // The title id is cast to PurchaseOrderTextView, so the layout must hold that view
            // type under this id for the cast to succeed.
            holder.purchaseTitle = (PurchaseOrderTextView) convertView
                    .findViewById(R.id.tv_item_purchase_name);
            holder.state = (TextView) convertView.findViewById(R.id.tv_item_purchase_state);
            holder.num = (TextView) convertView.findViewById(R.id.tv_item_purchase_num);
            holder.pubTime = (TextView) convertView.findViewById(R.id.tv_item_purchase_pub_day);
            holder.transImg = convertView.findViewById(R.id.trans_img);
            holder.isFindTv = (TextView) convertView.findViewById(R.id.found_tv);
            convertView.setTag(holder);
        }

        // A final copy is needed because the title's anonymous listener below captures the row
        // view.
        final View finalConvertView = convertView;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The record is read from the list when the click happens, so it reflects whatever
                // the list holds at this position at that moment.
                bundle.putString("tradeInfoId", mPurchaseList.get(position).getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
            }
        });

        OldPurchaseInfo data = mPurchaseList.get(position);
        holder.pubTime.setText(data.getPublicTimeString());

        // A non-empty amount is joined to its unit with no space, for example an amount of 50 and
        // a unit of kg show as 50kg; an empty amount shows 不限.
        if (!"".equals(data.getSupplyAmount())) {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText(data.getSupplyAmount() + data.getSupplyAmountUnit());
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText("不限");
        }
        // The title gets the trade info name and the record's star buyer flag, plus a listener
        // that performs a click on the row, so tapping the title leads to the same detail screen
        // as tapping the row.
        holder.purchaseTitle.init(data.getTradeInfoName(), true, data.isStarBuyer(), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalConvertView.performClick();
            }
        });

        // This record carries a single image; it is used unless it or its origin is null or the
        // origin ends with tnc_nopic.png, in which case an empty URL is passed with the
        // placeholder resource.
        if (data.getImg() != null && data.getImg().getOrigin() != null && !data.getImg().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, data.getImg().getOrigin(), holder.image, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pur);
        }

        // Only a find status of 1 shows the overlay and found label; both are hidden otherwise so
        // reused rows are reset.
        if (data.getFindStatus() == 1) {
            holder.transImg.setVisibility(View.VISIBLE);
            holder.isFindTv.setVisibility(View.VISIBLE);
        } else {
            holder.transImg.setVisibility(View.GONE);
            holder.isFindTv.setVisibility(View.GONE);
        }

        return convertView;
    }


    class ViewHolder {
        ImageView image;
        TextView isFindTv;
        PurchaseOrderTextView purchaseTitle;
        TextView num;
        TextView state;
        TextView pubTime;
        View transImg;
    }

}
