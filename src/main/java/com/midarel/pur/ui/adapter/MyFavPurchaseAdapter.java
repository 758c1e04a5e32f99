/*
 * Binds a list of favourite purchase requests to rows of item_list_purchase_search for a ListView.
 * getView reuses or inflates a row and caches its child views in a ViewHolder stored as the view
 * tag. It then fills the title, publish time, region, supply amount, textile badge, picture and
 * pinned marker from the OldPurchaseInfo at that position. The constructor keeps a reference to
 * the caller's list, so changes the owner makes show after notifyDataSetChanged.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class MyFavPurchaseAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<OldPurchaseInfo> mPurchaseList;

    public MyFavPurchaseAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
        this.mContext = context;
        this.mPurchaseList = purchaseList;
    }


    @Override
    public int getCount() {
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data must be read from the list passed to the
        // constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mPurchaseList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated without a parent, so the inflater does not apply the root layout
            // parameters from the XML.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_purchase_search, null);
        }
        // A recycled row already carries its ViewHolder in the tag. A new row gets a holder that
        // is built once and attached, so findViewById runs only when the row is first inflated.
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.img_item_purchase_logo);
            holder.purchaseTitle = (TextView) convertView.findViewById(R.id.tv_item_purchase_name);
            holder.state = (TextView) convertView.findViewById(R.id.tv_item_purchase_state);
            holder.num = (TextView) convertView.findViewById(R.id.tv_item_purchase_num);
            holder.pubTime = (TextView) convertView.findViewById(R.id.tv_item_purchase_pub_day);
            holder.address = (TextView) convertView.findViewById(R.id.tv_item_purchase_address);
            holder.transImg = convertView.findViewById(R.id.trans_img);
            holder.isFindTv = (TextView) convertView.findViewById(R.id.found_tv);
            holder.isTextileTv = (TextView) convertView.findViewById(R.id.is_textile_tv);
            convertView.setTag(holder);
        }
        OldPurchaseInfo purchase = mPurchaseList.get(position);
        holder.pubTime.setText(purchase.getPublicTimeString());
        if (!purchase.getRegion().isEmpty()) {
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(purchase.getRegion());
        } else {
            holder.address.setVisibility(View.GONE);
        }

        // Both branches set the count and state views visible, because a recycled row may have
        // them hidden. An empty supply amount shows the fixed "不限" text instead of a number.
        if (!"".equals(purchase.getSupplyAmount())) {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText(purchase.getSupplyAmount());
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText("不限");
        }

        // The textile badge shows for either string form of the flag, "true" or "1"; any other
        // value hides it.
        if (purchase.getTextileFlag().equals("true") || purchase.getTextileFlag().equals("1")) {
            holder.isTextileTv.setVisibility(View.VISIBLE);
        } else {
            holder.isTextileTv.setVisibility(View.GONE);
        }
        holder.purchaseTitle.setText(purchase.getTradeInfoName());
        // A missing image, or one whose origin ends in "tnc_nopic.png", loads an empty URL so that
        // only the placeholder drawable shows.
        if (purchase.getImage() == null || purchase.getImage().getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.pur_ic_pur_load_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, purchase.getImage().getOrigin(), holder.image, R.drawable.pur_ic_pur_load_img);
        }
        if (purchase.getFindStatus() == 1) {// 置顶处理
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
        TextView purchaseTitle;
        TextView num;
        TextView state;
        TextView pubTime;
        TextView address;
        TextView isFindTv;
        View transImg;
        TextView isTextileTv;
    }
}
