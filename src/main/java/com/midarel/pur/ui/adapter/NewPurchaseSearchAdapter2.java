/*
 * Feeds NewPurchaseInfo records to an AdapterView as purchase rows with no click handling of their
 * own. getView reuses a supplied row when there is one and keeps the looked-up child views in a
 * ViewHolder stored as the row's tag, then fills them from the record at that position. Rows whose
 * purchase is done show an extra overlay and found label.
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
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class NewPurchaseSearchAdapter2 extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewPurchaseInfo> mPurchaseList;

    public NewPurchaseSearchAdapter2(ArrayList<NewPurchaseInfo> purchaseList, Context context) {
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
        // Inflated without a parent, so the layout root's layout params are not applied; a
        // recycled row skips this step entirely.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_list_purchase_search_2, null);
        }
        // A tag marks a row already set up by this method, so the child lookups below run only
        // once per inflated row.
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.img_item_purchase_logo);
            holder.purchaseTitle = (TextView) convertView
                    .findViewById(R.id.tv_item_purchase_name);
            holder.state = (TextView) convertView.findViewById(R.id.tv_item_purchase_state);
            holder.num = (TextView) convertView.findViewById(R.id.tv_item_purchase_num);
            holder.pubTime = (TextView) convertView.findViewById(R.id.tv_item_purchase_pub_day);
            holder.transImg = convertView.findViewById(R.id.trans_img);
            holder.isFindTv = (TextView) convertView.findViewById(R.id.found_tv);
            convertView.setTag(holder);
        }

        NewPurchaseInfo data = mPurchaseList.get(position);
        holder.pubTime.setText(data.getPublicTimeString());

        // An empty amount displays 不限; any other value, such as 20, is shown as is, and both
        // branches keep the two views visible for reused rows.
        if (!"".equals(data.getAmount())) {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText(data.getAmount());
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText("不限");
        }
        holder.purchaseTitle.setText(data.getTitle());

        // Same image rule as the subscription list: the first image unless missing or ending with
        // tnc_nopic.png, else an empty URL with the placeholder resource.
        if (data.getImages() != null && !data.getImages().isEmpty() && !data.getImages().get(0).getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, data.getImages().get(0).getOrigin(), holder.image, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pur);
        }

        // Both overlay views are set in each branch because a recycled row may still show them
        // from a finished purchase.
        if (data.isPurDone()){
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
        TextView purchaseTitle;
        TextView num;
        TextView state;
        TextView pubTime;
        View transImg;
    }

}
