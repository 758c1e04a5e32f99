/*
 * Lists market contacts, showing each contact's title and phone number exactly as stored. Both
 * constructors store the same two values, so they produce identical adapters.
 */
package com.midarel.physical.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

/**
 * 市场联系人适配器
 */
public class MarketLinkmanAdapter extends BaseAdapter {

	/**
	 * The constructor keeps a reference to the caller's list, so later changes to that list show
	 * up once the view refreshes.
	 */
	private final ArrayList<MarketDetailInfo.LinkMan> mInfoList;
	private final Context mContext;

	/**
	 * 市场联系人适配器构造方法
	 */
	public MarketLinkmanAdapter(Context context, ArrayList<MarketDetailInfo.LinkMan> infoList) {
		this.mContext = context;
		this.mInfoList = infoList;
	}

	/**
	 * 市场联系人适配器构造方法，isLimit 不参与显示
	 */
	public MarketLinkmanAdapter(Context context, ArrayList<MarketDetailInfo.LinkMan> infoList,boolean isLimit) {
		this.mContext = context;
		this.mInfoList = infoList;
	}

	@Override
	public int getCount() {
		// A null list passed to either constructor makes this throw NullPointerException.
		return mInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_linkman, null);
		}
		Object tag = convertView.getTag();
		if (tag != null) {
			holder = (ViewHolder) tag;
		}
		if (holder == null) {
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.phone = (TextView) convertView.findViewById(R.id.phone);
		}
		MarketDetailInfo.LinkMan linkMan = mInfoList.get(position);
		holder.title.setText(linkMan.getTitle());
		// The number is shown as given, with no formatting or dialing action attached.
		String tel = linkMan.getMarketLinkTel();
		holder.phone.setText(tel);

		return convertView;
	}
	
	static class ViewHolder{
		TextView title;
		TextView phone;
	}

}
