/*
 * Grid adapter for a market's floors. Each cell shows the floor name, or its name-with-count form
 * when that differs, and is sized to a quarter of the screen width minus margins. Highlighting
 * comes from each item's selected flag, so the caller changes the flags and then refreshes the
 * grid.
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
 * 楼层列表适配器
 */
public class MarketFloorGridAdapter extends BaseAdapter {
	private final ArrayList<MarketFloorInfo.FloorInfos> infos;
	private final Context context;

	public MarketFloorGridAdapter(Context context, ArrayList<MarketFloorInfo.FloorInfos> infos) {
		this.context = context;
		this.infos = infos;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public MarketFloorInfo.FloorInfos getItem(int position) {
		return infos.get(position);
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
			// Subtracts the dp part from the width, then divides by 4. If dip2px turns 60dp into 180px, a
			// 1080px screen gives (1080 - 180) / 4 = 225px. Height is 30dp.
			final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((width - CommonUtils.dip2px(context, 20 * 3)) / 4, CommonUtils.dip2px(context, 30));
			// Gives 3dp left and right margins and a 12dp top margin, e.g. 9px and 36px at a 3x
			// density.
			layoutParams.setMargins(CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 3), 0);
			holder.name.setLayoutParams(layoutParams);
		}

		MarketFloorInfo.FloorInfos info = infos.get(position);
		// Falls back to the plain name when the count form is blank or equal to it. A null floor
		// name throws NullPointerException here.
		if (info.getFloorName().equals(info.getFloorNameWithCount()) || CommonUtils.isBlank(info.getFloorNameWithCount())){
			holder.name.setText(info.getFloorName());
		}else {
			holder.name.setText(info.getFloorNameWithCount());
		}
		// Selection is set on every bind, so a recycled cell never keeps the highlight from a
		// previous item.
		if (info.isSelected()) {
			holder.name.setSelected(true);
		} else {
			holder.name.setSelected(false);
		}

		return convertView;
	}

	static class ViewHolder {
		TextView name;
	}

}
