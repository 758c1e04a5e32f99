/*
 * Grid adapter for market names. It uses the same item layout and the same cell sizing as the
 * floor grid: a quarter of the screen width after 60dp of margins, and 30dp high. Each cell's
 * highlight mirrors the item's selected flag, which callers change before refreshing.
 */
package com.midarel.physical.market.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.market.MarketFloorInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

/**
 * 市场名称列表
 *
 */
public class MarketNameGridAdapter extends BaseAdapter {
	/**
	 * Neither field is reassigned after construction in this class.
	 */
	private Context context;
	private ArrayList<MarketFloorInfo> floorInfos;

	/**
	 * Keeps references to both arguments; the context must be an Activity because getView casts
	 * it.
	 */
	public MarketNameGridAdapter(Context context, ArrayList<MarketFloorInfo> floorInfos) {
		this.context = context;
		this.floorInfos = floorInfos;
	}

	@Override
	public int getCount() {
		return floorInfos.size();
	}

	@Override
	public MarketFloorInfo getItem(int position) {
		return floorInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.physical_market_item_map, null);
		}
		Object tag = convertView.getTag();
		if (tag != null) {
			holder = (ViewHolder) tag;
		}
		if (holder == null) {
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.market_name);
			DisplayMetrics outMetrics = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			int width = outMetrics.widthPixels;
			// The width is a quarter of what remains after 60dp of margins, and the
			// height is 30dp.
			final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((width - CommonUtils.dip2px(context, 20 * 3)) / 4, CommonUtils.dip2px(context, 30));
			// Sets 3dp side margins and a 12dp top margin, e.g. 9px and 36px on a 3x-density
			// screen.
			layoutParams.setMargins(CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 3), 0);
			holder.name.setLayoutParams(layoutParams);
		}
		// Setting the state on every bind keeps recycled cells from showing a stale highlight.
		if (floorInfos.get(position).isSelected()) {
			holder.name.setSelected(true);
		}else {
			holder.name.setSelected(false);
		}
		// Shows the market name only; floor details in the same item are not displayed here.
		holder.name.setText(floorInfos.get(position).getName());

		return convertView;
	}

	class ViewHolder {
		TextView name;
	}

}
