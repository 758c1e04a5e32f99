/*
 * BaseAdapter that shows one grid cell per market from a list of GotoQfcInfo.MarketInfo. It
 * inflates ItemGotoMarketBinding views and reuses them through the view tag. Each cell shows the
 * market's name, a fixed market icon and a hidden description line.
 */
package com.midarel.tnc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.model.market.GotoQfcInfo;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemGotoMarketBinding;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Grid of the markets on the "go to the market" page; the page handles the clicks.
 */
public class GotoMarketAdapter extends BaseAdapter {
    private final RxAppCompatActivity context;
    /**
     * Kept by reference, not copied; a null list shows as zero cells, and later changes to the
     * list need notifyDataSetChanged before the grid reflects them.
     */
    private final List<GotoQfcInfo.MarketInfo> list;

    public GotoMarketAdapter(RxAppCompatActivity context, List<GotoQfcInfo.MarketInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No null or range check here: only positions below getCount are valid, which also rules
        // out any call while the list is null.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGotoMarketBinding holder;
        if (convertView == null) {
            holder = ItemGotoMarketBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = holder.getRoot();
            // Keeping the binding as the tag lets a recycled convertView get its holder back
            // without another inflate.
            convertView.setTag(holder);
        } else {
            holder = (ItemGotoMarketBinding) convertView.getTag();
        }
        holder.tvTitle.setText(list.get(position).getName());
        // Hidden on every bind, for both new and recycled views, so the description never shows in
        // this grid.
        holder.tvDesc.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.map_ic_market);
        return convertView;
    }
}
