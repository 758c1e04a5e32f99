/*
 * Binds each NewPurchaseInfo in a caller-owned list to a row of item_list_purchase_search, showing
 * publish time, address, amount, a textile tag, title, first image and a found-status overlay. A
 * ViewHolder is built the first time a view is inflated and kept in its tag, so later binds reuse
 * the cached child views. Each bind sets the visibility of every optional view, which keeps
 * recycled rows from showing a previous item's state.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.trade.R;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

/**
 * 采购搜索Adapter
 *
 */
public class NewPurchaseSearchAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference; getCount and getView read the caller's list directly.
     */
    private ArrayList<NewPurchaseInfo> mPurchaseList;

    public NewPurchaseSearchAdapter(ArrayList<NewPurchaseInfo> list,
                                    Context mContext) {
        this.mContext = mContext;
        mPurchaseList = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_list_purchase_search, null);

        }
        ViewHolder mViewHolder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            mViewHolder = (ViewHolder) tag;
        }
        // Only a freshly inflated view has no tag, so the lookups below run once per view.
        if (mViewHolder == null) {
            mViewHolder = new ViewHolder();
            mViewHolder.image = (ImageView) convertView
                    .findViewById(R.id.img_item_purchase_logo);
            mViewHolder.purchaseTitle = (TextView) convertView
                    .findViewById(R.id.tv_item_purchase_name);
            mViewHolder.state = (TextView) convertView
                    .findViewById(R.id.tv_item_purchase_state);
            mViewHolder.num = (TextView) convertView.findViewById(R.id.tv_item_purchase_num);
            mViewHolder.pubTime = (TextView) convertView
                    .findViewById(R.id.tv_item_purchase_pub_day);
            mViewHolder.address = (TextView) convertView
                    .findViewById(R.id.tv_item_purchase_address);
            mViewHolder.transImg = convertView
                    .findViewById(R.id.trans_img);
            mViewHolder.isFindTv = (TextView) convertView
                    .findViewById(R.id.found_tv);
            mViewHolder.isTextileTv = (TextView) convertView
                    .findViewById(R.id.is_textile_tv);
            convertView.setTag(mViewHolder);
        }
        NewPurchaseInfo info = mPurchaseList.get(position);
        mViewHolder.pubTime.setText(info.getPublicTimeString());
        // A blank address hides the address line instead of leaving an empty gap.
        if (StringUtil.isNotBlank(info.getAddress())) {
            mViewHolder.address.setVisibility(View.VISIBLE);
            mViewHolder.address.setText(info.getAddress());
        } else {
            mViewHolder.address.setVisibility(View.GONE);
        }
        
        // Only an exact empty string counts as no amount and shows 不限 (unlimited); every other
        // value is shown as is. Both branches make the amount and state views visible.
        if (!"".equals(info.getAmount())) {
            mViewHolder.num.setVisibility(View.VISIBLE);
            mViewHolder.state.setVisibility(View.VISIBLE);
            mViewHolder.num.setText(info.getAmount());
        } else {
            mViewHolder.num.setVisibility(View.VISIBLE);
            mViewHolder.state.setVisibility(View.VISIBLE);
            mViewHolder.num.setText("不限");
        }
        
        // The textile tag shows for "true" or "1"; the flag must be non-null because equals is
        // called on it.
        if (info.getTextileFlag().equals("true") || info.getTextileFlag().equals("1")) {
            mViewHolder.isTextileTv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.isTextileTv.setVisibility(View.GONE);
        }
        
        mViewHolder.purchaseTitle.setText(info.getTitle());
        // Uses the first image unless the list is null or empty or its origin ends with
        // tnc_nopic.png; those cases pass an empty URL with the same placeholder resource. The
        // first image's origin must be non-null for endsWith.
        if (info.getImages() != null && !info.getImages().isEmpty() && !info.getImages().get(0).getOrigin().endsWith("tnc_nopic.png")) {
            String smallImage = info.getImages().get(0).getOrigin();
            ImageLoaderHelper.displayImage(mContext,smallImage,mViewHolder.image,R.drawable.pur_ic_pur_load_img);
        } else {
            String smallImage = "";
            ImageLoaderHelper.displayImage(mContext,smallImage,mViewHolder.image,R.drawable.pur_ic_pur_load_img);
        }
        // 当前状态为发现采购
        if (info.getFindStatus() == 1) {
            mViewHolder.transImg.setVisibility(View.VISIBLE);
            mViewHolder.isFindTv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.transImg.setVisibility(View.GONE);
            mViewHolder.isFindTv.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView purchaseTitle;
        TextView state;
        TextView num;
        TextView pubTime;
        TextView address;
        View transImg;
        TextView isFindTv;
        TextView isTextileTv;
    }
}
