/*
 * Lists the SKUs of an order dialog as text rows, one per SkusInfo, and marks the single position
 * held in clickStatus as selected. setSelection and clearSelection only change that index. Each
 * getView call restyles the row: a light background, blue bold text and a visible tick when
 * selected, grey and plain otherwise. It then writes the SKU's first property string as the label.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.ProductOrderInfo;
import com.midarel.pro.R;

import java.util.List;

public class VirtualSkuOrderAdapter extends BaseAdapter {

    private List<ProductOrderInfo.SkusInfo> mList;
    private Context context;
    /**
     * Selected row position, or -1 for none; callers must refresh the view after changing it.
     */
    private int clickStatus = -1;

    public VirtualSkuOrderAdapter(Context context, List<ProductOrderInfo.SkusInfo> listImage) {
        super();
        this.context = context;
        this.mList = listImage;
    }

    // 设置选中效果
    public void setSelection(int num) {
        this.clickStatus = num;
    }

    // 设置不选中效果
    public void clearSelection() {
        this.clickStatus = -1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are all 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows come from the shared order dialog title layout, which must contain sku_item and
            // img_tick.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_dialog_place_order_title, parent, false);
        }
        TextView sku = (TextView) convertView.findViewById(R.id.sku_item);
        // 判断选中
        if (this.clickStatus == position) {
            convertView.setBackgroundResource(R.drawable.pro_shape_bg_fff5f8ff_cn_6);
            sku.setTextColor(Color.parseColor("#2782FE"));
            convertView.findViewById(R.id.img_tick).setVisibility(View.VISIBLE);
            sku.getPaint().setFakeBoldText(true);
        } else {// 不选中的效果
            // Every style property set in the selected branch is reset here, so recycled rows lose
            // an earlier highlight.
            convertView.setBackgroundResource(R.drawable.pro_shape_bg_f8f8f7_cn_6);
            sku.setTextColor(Color.parseColor("#999999"));
            convertView.findViewById(R.id.img_tick).setVisibility(View.GONE);
            sku.getPaint().setFakeBoldText(false);
        }

        // Only the first entry of getProp() becomes the label. When the list is null or empty,
        // setText is skipped and a recycled view keeps its previous text.
        if (mList.get(position).getProp() != null && !mList.get(position).getProp().isEmpty()) {
            sku.setText(mList.get(position).getProp().get(0));
        }

        return convertView;
    }

}
