/*
 * Lists products with image, name, price and unit, plus a tick that toggles a selection flag
 * stored on each NimSelectProInfo. The caller reads the choices back from the same list it passed
 * in.
 */
package com.midarel.live.open.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.model.im.NimSelectProInfo;

import java.util.ArrayList;

public class MyProListAdapter extends BaseAdapter {

    /**
     * Held by reference, so selection changes made here are visible to the caller's list.
     */
    private ArrayList<NimSelectProInfo> mList;
    private Context mContext;

    public MyProListAdapter(Context mContext, ArrayList<NimSelectProInfo> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_item_list_pro_my, parent, false);
        final ViewHolder holder = new ViewHolder();
        holder.tickImg = convertView.findViewById(R.id.img_tick);
        holder.proImg = convertView.findViewById(R.id.img_pro);
        holder.proNameTv = convertView.findViewById(R.id.tv_pro_name);
        holder.priceTv = convertView.findViewById(R.id.tv_price);
        holder.unitTv = convertView.findViewById(R.id.tv_unit);

        // Final so the tick listener writes to the record bound in this call.
        final NimSelectProInfo production = mList.get(position);

        if (production.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, production.getImg().getBig(), holder.proImg, R.drawable.load_default_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.proImg, R.drawable.load_default_img);
        }
        holder.proNameTv.setText(production.getProductName());
        // When the price is the negotiable-price text, the unit is blanked and the text is shown
        // as is; otherwise a non-blank unit is shown as "元/" plus the unit, e.g. unit "台" gives
        // "元/台".
        if ("面议".equals(production.getPrice())) {
            holder.unitTv.setText("");
            holder.priceTv.setText(production.getPrice());
        } else {
            if (CommonUtils.isNotBlank(production.getUnit())) {
                holder.unitTv.setText("元/" + production.getUnit());
            } else {
                holder.unitTv.setText("");
            }
            holder.priceTv.setText(production.getPrice());
        }

        // The tick state is restored from the model on every bind, because a recycled row would
        // otherwise show the previous product's state.
        if (production.isSelect()) {
            holder.tickImg.setSelected(true);
        } else {
            holder.tickImg.setSelected(false);
        }
        holder.tickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the view first, then copies its new state into the model so the choice
                // survives scrolling.
                v.setSelected(!v.isSelected());
                production.setSelect(v.isSelected());
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView proNameTv;
        TextView unitTv;
        TextView priceTv;
        ImageView proImg;
        ImageView tickImg;
    }
}
