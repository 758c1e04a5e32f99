/*
 * Adapter for a list of ExportDecInfo rows that reuses GuarantyListItemBinding holders kept in
 * each view's tag. Every row shows four fields of its declaration. When the adapter is built with
 * selectMode true, a tick image appears and a tap on the row flips the declaration's own isSelect
 * string. The selection therefore lives in the data list and survives scrolling and view reuse.
 */
package com.midarel.tnc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.model.yft.ExportDecInfo;
import com.midarel.yft.databinding.GuarantyListItemBinding;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * Export declarations (invoice no., buyer, buyer region, credit amount). In select mode each row
 * has a tick that toggles the declaration's isSelect between "1" and "0".
 */
public class GuarantyListAdapter extends BaseAdapter {
    private final RxAppCompatActivity context;
    private final ArrayList<ExportDecInfo> list;
    /**
     * Fixed at construction; switching between plain and select display needs a new adapter.
     */
    private final boolean selectMode;

    public GuarantyListAdapter(RxAppCompatActivity context, ArrayList<ExportDecInfo> list) {
        // The two-argument form turns select mode off, so rows show no tick and get no click
        // listener.
        this(context, list, false);
    }

    public GuarantyListAdapter(RxAppCompatActivity context, ArrayList<ExportDecInfo> list, boolean selectMode) {
        this.context = context;
        this.list = list;
        this.selectMode = selectMode;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GuarantyListItemBinding holder;
        if (convertView == null) {
            holder = GuarantyListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (GuarantyListItemBinding) convertView.getTag();
        }
        // Final so the click listener built below captures this row's own declaration.
        final ExportDecInfo info = list.get(position);
        holder.tvNum.setText(info.getInvoiceNo());
        holder.tvBuyer.setText(info.getBuyerName());
        holder.tvNational.setText(info.getBuyerRegion());
        holder.tvBalance.setText(info.getCreditAmount());
        if (selectMode) {
            holder.selectImg.setVisibility(View.VISIBLE);
            // Any value other than "1", null included, shows as unticked.
            holder.selectImg.setSelected("1".equals(info.getIsSelect()));
            // A new listener is set on every bind and replaces the one from the view's earlier
            // position. A recycled row therefore always toggles the declaration it currently
            // shows.
            holder.mainRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle example: "1" becomes "0", while "0", null or any other value becomes
                    // "1".
                    info.setIsSelect("1".equals(info.getIsSelect()) ? "0" : "1");
                    holder.selectImg.setSelected("1".equals(info.getIsSelect()));
                }
            });
        } else {
            // Only this branch hides the tick; select mode is fixed per adapter, so rows here
            // never had a listener set.
            holder.selectImg.setVisibility(View.GONE);
        }
        return convertView;
    }
}
