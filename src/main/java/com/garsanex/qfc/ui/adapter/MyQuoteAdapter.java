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
import com.midarel.model.quote.MyQuotesInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class MyQuoteAdapter extends BaseAdapter {
	
	private Context mContext;
	private ArrayList<MyQuotesInfo> mQuoteList;



	public MyQuoteAdapter(ArrayList<MyQuotesInfo> mQuoteList,Context context) {
		super();
	   	mContext = context;
		this.mQuoteList=mQuoteList;
	}

	@Override
	public int getCount() {
		return mQuoteList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return mQuoteList.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_list_my_quote, null);
		}
		Object tag = convertView.getTag();
		if (tag != null)
			holder = (ViewHolder) tag;
		if (holder == null) {
			holder = new ViewHolder();
			holder.imageImg = (ImageView) convertView.findViewById(R.id.production_image);
			holder.titleTv = (TextView) convertView.findViewById(R.id.quota_title);
			holder.isReadTv = (TextView) convertView.findViewById(R.id.read_tv);
			holder.timeTv = (TextView) convertView.findViewById(R.id.deadline);
			holder.isFind = (TextView) convertView.findViewById(R.id.mask_find);
			convertView.setTag(holder);
		}

		MyQuotesInfo info=mQuoteList.get(position);
		holder.titleTv.setText(info.getTradeTitle());
		if("1".equals(info.getToReadSign()))
		{
			holder.isReadTv.setText("对方已读");
			holder.isReadTv.setTextColor(Color.parseColor("#666666"));

		}else
		{
			holder.isReadTv.setText("对方未读");
			holder.isReadTv.setTextColor(Color.parseColor("#FF4747"));
		}

		if("1".equals(info.getFindStatus())){
			holder.isFind.setVisibility(View.VISIBLE);
		}else{
			holder.isFind.setVisibility(View.INVISIBLE);
		}
		
		holder.timeTv.setText(info.getTime());
		ImageLoaderHelper.displayImage(mContext, mQuoteList.get(position).getTradeImg().getOrigin(),holder.imageImg, R.drawable.quote_load_img);
		
		return convertView;
	}

	class ViewHolder {
		ImageView imageImg;
		TextView titleTv;
		TextView isReadTv;
		TextView timeTv;
		TextView isFind;

	}
}
