/*
 * Fills a GridView of chosen categories with one name per cell. Entries with a non-blank category
 * code show dark text and a delete icon. Entries with a blank code show grey text and no icon.
 * Tapping the icon hands the cell's position to the OnDeleteListener given through setListener.
 * The adapter removes nothing itself, so any change to the list and any refresh are left to that
 * listener's owner.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.CategoryInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurSelectCategoryGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CategoryInfo> mList;

    public PurSelectCategoryGridAdapter(Context context, ArrayList<CategoryInfo> mList) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // Returns 0 for every cell, so item ids cannot tell cells apart.
        return 0;
    }

    @Override
    public CategoryInfo getItem(int i) {
        return mList.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pur_item_grid_category, parent, false);
        }
        // Only the inflated view is recycled. A new holder is made and both child views are looked
        // up again on every call.
        ViewHolder holder = new ViewHolder();

        holder.nameTv = (TextView) view.findViewById(R.id.tv_name);
        holder.imgDelete = (ImageView) view.findViewById(R.id.img_delete);

        CategoryInfo bean = getItem(position);
        holder.nameTv.setText(bean.getName());

        // Which style a cell gets depends only on the code. The name is set either way.
        if (CommonUtils.isNotBlank(bean.getCateCode())) {
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.nameTv.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.imgDelete.setVisibility(View.GONE);
            holder.nameTv.setTextColor(Color.parseColor("#999999"));
        }

        // The handler is attached to every cell, even where the icon is hidden. It reads the
        // listener field at click time, so setListener may be called after the grid is shown.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });

        return view;
    }

    private static class ViewHolder {
        TextView nameTv;
        ImageView imgDelete;
    }

    private OnDeleteListener listener;

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
