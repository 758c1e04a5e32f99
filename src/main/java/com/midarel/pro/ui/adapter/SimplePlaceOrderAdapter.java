/*
 * Extends the map-based SimpleAdapter so that one row, chosen by position, is drawn as selected.
 * The base class binds each map's values into the row through the from/to arrays. getView then
 * restyles the row from clickStatus: a light background, blue bold text and a visible tick for the
 * selected position, and a grey style with the tick hidden for every other row.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.midarel.pro.R;

import java.util.List;
import java.util.Map;

public class SimplePlaceOrderAdapter extends SimpleAdapter {
    // 点击的状态
    private int clickStatus = -1;
    /**
     * Kept as passed in; the base class binds from the same list.
     */
    private List<? extends Map<String,String>> mData;// 传过来的数据

    public SimplePlaceOrderAdapter(Context context,
                                   List<? extends Map<String, String>> data, int resource, String[] from,
                                   int[] to) {
        super(context, data, resource, from, to);
        this.mData = data;
    }
    // 设置选中效果
    public void setSelection(int num) {
        // Only stores the position. The list view must be refreshed before the new highlight
        // shows.
        this.clickStatus = num;
    }

    // 设置不选中效果
    public void clearSelection() {
        // -1 never equals a row position, so no row is drawn as selected.
        this.clickStatus = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row and fills its text before the selection style
        // is applied here.
        View view = super.getView(position, convertView, parent);

        // 判断选中
        if (this.clickStatus == position) {
            view.setBackgroundResource(R.drawable.pro_shape_bg_fff5f8ff_cn_6);
            ((TextView) view.findViewById(R.id.sku_item)).setTextColor(Color.parseColor("#2782fe"));
            view.findViewById(R.id.img_tick).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.sku_item)).getPaint().setFakeBoldText(true);
        }else {// 不选中的效果
            // Both branches reset the same four properties, so a recycled row that was selected
            // before does not keep its highlight.
            view.setBackgroundResource(R.drawable.pro_shape_bg_f8f8f7_cn_6);
            ((TextView) view.findViewById(R.id.sku_item)).setTextColor(Color.parseColor("#999999"));
            view.findViewById(R.id.img_tick).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.sku_item)).getPaint().setFakeBoldText(false);
        }

        return view;
    }

}
