/*
 * Feeds a list of delivery templates to an AdapterView, drawing each template's name and ticking
 * any row whose template id matches the selected id. The selected id comes from the constructor
 * and can be replaced through setSelectId. It is read again on every getView, so the tick follows
 * it once rows are redrawn.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProductDeliveryTempAdapter extends BaseAdapter {

	private ArrayList<ProDeliveryTempInfo> mList;
	private Context mContext;
	private String selectId = "";
	/**
	 * This setter does not notify. Call notifyDataSetChanged afterwards so that the visible rows
	 * redraw with the new tick.
	 */
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public ProductDeliveryTempAdapter(Context context, ArrayList<ProDeliveryTempInfo> typeList,String selectedId) {
		mList = typeList;
		mContext = context;
		this.selectId = selectedId;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return mList.size();
	}

	@Override
	public View getView(final int position, View contentView, final ViewGroup parent) {
		// A view is inflated only when the AdapterView has no view to reuse.
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pro_delivery_temp, parent, false);
		}
		ViewHolder viewHolder = null;
		Object obj = contentView.getTag();
		if (obj != null) {
			viewHolder = (ViewHolder) obj;
		}
		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			viewHolder.tick = (ImageView) contentView.findViewById(R.id.img_tick);
			viewHolder.name = (TextView) contentView.findViewById(R.id.tv_name);
		}

		ProDeliveryTempInfo info = mList.get(position);
		viewHolder.name.setText(info.getTemplateName());
		// Rows that do not match are explicitly unticked. Without that, a reused view would keep
		// the tick of the row it showed before.
		if(info.getTemplateId().equals(selectId)){
			viewHolder.tick.setSelected(true);
		}else{
			viewHolder.tick.setSelected(false);
		}

		return contentView;
	}

	class ViewHolder {
		ImageView tick;
		TextView name;
	}
}
