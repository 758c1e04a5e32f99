/*
 * Shows the name of each CategoryInfo in a grid cell inflated from pur_item_grid_category, with
 * the delete icon always hidden. getItem returns the list element at the position, and getView
 * uses it to fill the cell. The child views are looked up again on every bind.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.model.product.CategoryInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurCategoryGridAdapter extends BaseAdapter {
	private ArrayList<CategoryInfo> mList;

	private Context context;

	public PurCategoryGridAdapter(Context context, ArrayList<CategoryInfo> list) {
		this.mList = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public CategoryInfo getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Passing the parent with false lets the inflater apply the cell's XML layout params
			// without attaching the view; the grid attaches it itself.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pur_item_grid_category, parent, false);
		}
		ViewHolder viewHodler = new ViewHolder();
		viewHodler.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
		viewHodler.imgDelete = (ImageView) convertView
				.findViewById(R.id.img_delete);
		CategoryInfo point = getItem(position);
		viewHodler.nameTv.setText(point.getName());
		viewHodler.imgDelete.setVisibility(View.GONE);
		return convertView;
	}

	private static class ViewHolder {
		ImageView imgDelete;
		TextView nameTv;
	}
}
