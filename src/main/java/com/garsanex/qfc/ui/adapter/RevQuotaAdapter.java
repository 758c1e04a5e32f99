package com.garsanex.qfc.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 收到的报价adapter
 * 
 */
public class RevQuotaAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<NewPurchaseInfo> mPurchaseList;

	public RevQuotaAdapter(ArrayList<NewPurchaseInfo> mPurchaseList,
			Context context) {
		super();
		this.mContext = context;
		this.mPurchaseList = mPurchaseList;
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_list_quota, null);
		}
		Object tag = convertView.getTag();
		if (tag != null)
			holder = (ViewHolder) tag;
		if (holder == null) {
			holder = new ViewHolder();
			holder.img = (ImageView) convertView.findViewById(R.id.production_image);
			holder.quotaTitle = (TextView) convertView.findViewById(R.id.quota_title);
			holder.quota_num = (TextView) convertView.findViewById(R.id.quota_num);
			convertView.setTag(holder);
		}

		NewPurchaseInfo info = mPurchaseList.get(position);

		holder.quotaTitle.setText(info.getTitle());

        if(!info.getNewQuote().equals("0") && !info.getNewQuote().isEmpty()){
            holder.quota_num.setText("新收到 " + info.getNewQuote() + " 条报价");
            holder.quota_num.setTextColor(Color.parseColor("#ff8700"));

        }else{
            holder.quota_num.setText("收到 "+info.getQuoteAmount()+" 条报价");
            holder.quota_num.setTextColor(Color.parseColor("#adadad"));

        }

        if (info.getImg() != null)
            ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(),
                holder.img, R.drawable.pur_ic_pur_load_img);
        else
            ImageLoaderHelper.displayImage(mContext, "",
                    holder.img, R.drawable.pur_ic_pur_load_img);

		return convertView;
	}

	class ViewHolder {
		ImageView img;
		TextView quotaTitle;
		TextView quota_num;
	}
}
