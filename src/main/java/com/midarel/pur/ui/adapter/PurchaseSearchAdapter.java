/*
 * Fills a ListView with purchase search results using the item_list_purchase_search row layout.
 * Rows are recycled through convertView. The holder with its child views is stored as the view's
 * tag, so each view is looked up only once per inflated row. getView then applies the row rules:
 * region shown only when non-empty, "不限" for an empty supply amount, textile tag for "true" or
 * "1", first image unless it is the no-picture file, and found marker for status 1. These are the
 * same rules PurchaseNewSearchAdapter applies to the same layout.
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

public class PurchaseSearchAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<OldPurchaseInfo> mPurchaseList;


    public PurchaseSearchAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
        this.mContext = context;
        this.mPurchaseList = purchaseList;
    }

    @Override
    public int getCount() {
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position, so code that needs the item must read the list passed
        // to the constructor.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        // Every row gets the list size as its id, so ids do not identify rows.
        return mPurchaseList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            // With a null parent, the root's layout_ attributes from the XML are not applied to
            // the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_purchase_search, null);
        }
        // A recycled view already carries its holder as the tag. A fresh view has no tag, so the
        // branch below builds and stores one.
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
            // 判断是否是面料时使用
            holder.isTextileTv = (TextView) convertView.findViewById(R.id.is_textile_tv);
            convertView.setTag(holder);

        }

        // The item is read straight from the list by position, bypassing getItem, which returns
        // null.
        OldPurchaseInfo item = mPurchaseList.get(position);


        holder.pubTime.setText(item.getPublicTimeString());
        // getRegion must not return null, because isEmpty is called on it directly.
        if (!item.getRegion().isEmpty()) {
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(item.getRegion());
        } else {
            holder.address.setVisibility(View.GONE);
        }
        // A null amount takes the first branch, since only the empty string selects "不限". Both
        // branches make num and state visible.
        if (!"".equals(item.getSupplyAmount())) {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText(item.getSupplyAmount());
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.VISIBLE);
            holder.num.setText("不限");
        }
        // 判断是否是面料
        if (item.getTextileFlag().equals("true") || item.getTextileFlag().equals("1")) {
            holder.isTextileTv.setVisibility(View.VISIBLE);
        } else {
            holder.isTextileTv.setVisibility(View.GONE);
        }
        holder.purchaseTitle.setText(item.getTradeInfoName());

        // The first image's middle-size URL is used unless the list is null or empty, or the first
        // origin ends with "tnc_nopic.png". Otherwise the loader gets an empty URL and the
        // fallback drawable.
        if (item.getImages() != null && !item.getImages().isEmpty()
                && !item.getImages().get(0).getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, item.getImages().get(0).getMiddle(),
                    holder.image, R.drawable.pur_ic_pur_load_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.pur_ic_pur_load_img);
        }

        // Both outcomes set visibility explicitly, because a recycled row may still show the
        // marker from its previous item.
        if (item.getFindStatus() == 1) {
            holder.transImg.setVisibility(View.VISIBLE);
            holder.isFindTv.setVisibility(View.VISIBLE);
        } else {
            holder.transImg.setVisibility(View.GONE);
            holder.isFindTv.setVisibility(View.GONE);
        }

        return convertView;

    }



    /**
     * Caches one row's child views so they are looked up once per inflated row, then reused
     * through the view's tag.
     */
    class ViewHolder {
        TextView purchaseTitle;  // 标题
        ImageView image; // 图片
        TextView state; // 采购状态
        TextView num; // 采购数量
        TextView pubTime; // 发布时间
        TextView address;
        TextView isFindTv;
        TextView isTextileTv;
        View transImg;
    }


}
