/*
 * Lists category names in grid cells and marks at most one cell as selected, by position.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;

import java.util.List;

/**
 * Category cells of the hyhg filter; the cell at the selected position is drawn selected.
 */
public class HyhgCategoryGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryInfo> mList;
    /**
     * -1 matches no position, so no cell is selected until setSelection is called.
     */
    private int selectPosition = -1;

    public HyhgCategoryGridAdapter(Context context, List<CategoryInfo> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setSelection(int position) {
        // Only stores the position. The grid changes after the next getView, e.g. after
        // notifyDataSetChanged.
        selectPosition = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pro_item_grid_hyhg_category, viewGroup, false);
        }
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(mList.get(i).getName());
        // Set on every bind, so a recycled cell that was selected is cleared when it shows another
        // position.
        textView.setSelected(i == selectPosition);
        return view;
    }
}
