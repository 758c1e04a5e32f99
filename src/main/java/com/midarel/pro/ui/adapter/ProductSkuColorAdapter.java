/*
 * Shows each style value of a product as a swatch row, with its name and color image, and
 * highlights the rows whose value id appears in a separate selected list. The adapter only reads
 * both lists: getView asks isVSelect whether the row's id is selected and picks a blue framed
 * background and blue text, or a grey background and grey text. To change a highlight, the caller
 * edits the selected list and refreshes the list view.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

/**
 * 款式
 */
public class ProductSkuColorAdapter extends BaseAdapter {
    private Context context;
    /**
     * Rows shown, in display order; getCount and getItem read this list directly.
     */
    private ArrayList<ProPropVInfo> specs;
    /**
     * Selected values, matched to rows by propVid only, so a selected entry need not be the same
     * object as the row. A null list means nothing is highlighted.
     */
    private ArrayList<ProPropVInfo> selectVList;

    public ProductSkuColorAdapter(Context context, ArrayList<ProPropVInfo> specs, ArrayList<ProPropVInfo> selectVList) {
        this.context = context;
        this.specs = specs;
        this.selectVList = selectVList;
    }

    @Override
    public int getCount() {
        return specs.size();
    }

    @Override
    public ProPropVInfo getItem(int position) {
        return specs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pro_item_sku_color, parent, false);
        }
        // Reuses a holder if the recycled view carries one as its tag; otherwise the three child
        // views are looked up again from the view.
        ProductSkuColorAdapter.ViewHolder holder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ProductSkuColorAdapter.ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ProductSkuColorAdapter.ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.spec_name);
            holder.color = (ImageView) convertView.findViewById(R.id.iv_color);
            holder.item = (LinearLayout) convertView.findViewById(R.id.item);
        }
        holder.name.setText(specs.get(position).getPropValue());
        // The row's own model object fills the color image, so how the swatch is drawn is decided
        // there.
        specs.get(position).initImageView(holder.color);
        if (isVSelect(specs.get(position).getPropVid())) {
            holder.item.setBackgroundResource(R.drawable.pro_shape_bg_f5f8ff_bd_2782fe_cn_6);
            holder.name.setTextColor(Color.parseColor("#2782FE"));
            // The selected state is also set on the name view, so any state-based drawable or
            // color on it follows the highlight.
            holder.name.setSelected(true);
        } else {
            holder.item.setBackgroundResource(R.drawable.pro_shape_bg_f8f8f7_cn_6);
            holder.name.setTextColor(Color.parseColor("#999999"));
            holder.name.setSelected(false);
        }
        return convertView;
    }

    /**
     * Linear scan of the selected list; the first entry with an equal propVid means the row is
     * selected.
     */
    private boolean isVSelect(String propVid) {
        if (selectVList != null) {
            for (ProPropVInfo info : selectVList) {
                if (propVid.equals(info.getPropVid())) {
                    return true;
                }
            }
        }
        return false;
    }

    class ViewHolder {
        TextView name;
        ImageView color;
        LinearLayout item;
    }
}
