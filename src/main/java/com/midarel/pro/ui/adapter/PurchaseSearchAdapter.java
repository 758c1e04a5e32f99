/*
 * Renders a list of OldPurchaseInfo purchase requests, one pro_item_list_pur_search row each, with
 * title, publish time, region, supply amount, logo image and flags. getView caches the row's
 * widgets in a ViewHolder stored as the view tag, so a recycled row skips the findViewById
 * lookups. Every visibility is set on both branches, which keeps a recycled row from carrying over
 * state from the entry it showed before. getItem returns null, so callers reach entries through
 * the list they passed in.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class PurchaseSearchAdapter extends BaseAdapter {
	private ArrayList<OldPurchaseInfo> mPurchaseList;
	private Context mContext;
	
	public PurchaseSearchAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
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
	public View getView(int position, View v, ViewGroup arg2) {
		ViewHolder mViewHolder = null;
        if (null == v) {
            // Inflated with a null parent, so the root layout params of the item layout are not
            // resolved against the list.
            v = LayoutInflater.from(mContext).inflate(R.layout.pro_item_list_pur_search, null);
        }
        Object o = v.getTag();
        if (null != o) {
            mViewHolder = (ViewHolder) o;
        }
        if (null == mViewHolder) {
            mViewHolder = new ViewHolder();
            mViewHolder.image = (ImageView) v.findViewById(R.id.img_item_purchase_logo);
            mViewHolder.purchaseTitle = (TextView) v.findViewById(R.id.tv_item_purchase_name);
            mViewHolder.state = (TextView) v.findViewById(R.id.tv_item_purchase_state);
            mViewHolder.num = (TextView) v.findViewById(R.id.tv_item_purchase_num);
            mViewHolder.pubTime = (TextView) v.findViewById(R.id.tv_item_purchase_pub_day);
            mViewHolder.address = (TextView) v.findViewById(R.id.tv_item_purchase_address);
            mViewHolder.transImg = v.findViewById(R.id.trans_img);
            mViewHolder.isFindTv = (TextView) v.findViewById(R.id.found_tv);
            mViewHolder.isTextileTv = (TextView) v.findViewById(R.id.is_textile_tv);
            // Tagging the holder here is what lets the next getView on this recycled row take the
            // cached branch above.
            v.setTag(mViewHolder);
        }
        OldPurchaseInfo bean = mPurchaseList.get(position);
        
        mViewHolder.pubTime.setText(bean.getPublicTimeString());
        
        // getRegion() must be non-null; an empty region hides the address view entirely.
        if (!bean.getRegion().isEmpty()) {
        	mViewHolder.address.setVisibility(View.VISIBLE);
        	mViewHolder.address.setText(bean.getRegion());
        } else {
        	mViewHolder.address.setVisibility(View.GONE);
        }

        // Both branches show num and state, and only the text differs: the amount itself, or "不限"
        // when getSupplyAmount() is the empty string.
        if (!"".equals(bean.getSupplyAmount())) {
            mViewHolder.num.setVisibility(View.VISIBLE);
            mViewHolder.state.setVisibility(View.VISIBLE);
            mViewHolder.num.setText(bean.getSupplyAmount());
        } else {
            mViewHolder.num.setVisibility(View.VISIBLE);
            mViewHolder.state.setVisibility(View.VISIBLE);
            mViewHolder.num.setText("不限");
        }

        // The textile tag shows only for a flag of "true" or "1"; any other value, such as "0",
        // hides it. getTextileFlag() must be non-null.
        if(bean.getTextileFlag().equals("true") || bean.getTextileFlag().equals("1")){
            mViewHolder.isTextileTv.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.isTextileTv.setVisibility(View.GONE);
        }

		mViewHolder.purchaseTitle.setText(bean.getTradeInfoName());
		// Without an image, an empty URL with the pur_icon_load_img resource is still passed, so
		// this row's ImageView goes through the loader instead of being left untouched.
		if (bean.getImage() != null) {
			ImageLoaderHelper.displayImage(mContext, bean.getImage().getOrigin(), mViewHolder.image, R.drawable.pur_icon_load_img);
		} else {
			ImageLoaderHelper.displayImage(mContext, "", mViewHolder.image, R.drawable.pur_icon_load_img);
		}
		// Only findStatus 1 shows the transfer icon and the found label together; any other value
		// hides both.
		if(bean.getFindStatus() == 1) {
			mViewHolder.transImg.setVisibility(View.VISIBLE);
			mViewHolder.isFindTv.setVisibility(View.VISIBLE);
		} else {
			mViewHolder.transImg.setVisibility(View.GONE);
			mViewHolder.isFindTv.setVisibility(View.GONE);
		}
		return v;
	}
	
	class ViewHolder {
        TextView purchaseTitle;
        TextView num;
        TextView address;
        ImageView image;
        TextView pubTime;
        TextView state;
        //转接单图标
        View transImg;
        TextView isFindTv;
        TextView isTextileTv;
    }
}
