/*
 * Adapts a list of floor-code strings into list rows, turning each code into a Chinese floor
 * label.
 */
package com.midarel.physical.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.physical.market.R;

import java.util.ArrayList;

/**
 * 市场列表详情界面
 */
public class MarketDetailGridAdapter extends BaseAdapter {
	private final ArrayList<String> floorList;
	private final Context context;

	public MarketDetailGridAdapter(Context context, ArrayList<String> floorList) {
		this.context = context;
		this.floorList = floorList;
	}

	@Override
	public int getCount() {
		return floorList.size();
	}

	@Override
	public String getItem(int position) {
		return floorList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Reuses a holder found in the view's tag; otherwise it builds one from the inflated row.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.physical_market_item_detail, null);
		}
		Object tag = convertView.getTag();
		if (tag != null) {
			holder = (ViewHolder) tag;
		}
		if (holder == null) {
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tv_market_name);
		}
		String name = getItem(position);
		// A one-character name becomes "N楼", so "3" gives "3楼", and an empty name gives just "楼".
		// Longer names use only their first two characters with case unchanged, so both "b2" and
		// "b2x" give "b区2楼".
		if (name.length() < 2) {
			holder.name.setText(name + "楼");
		} else {
			holder.name.setText(String.format("%s区%s楼", name.charAt(0), name.charAt(1)));
		}

		return convertView;
	}

	static class ViewHolder {
		TextView name;
	}

}
