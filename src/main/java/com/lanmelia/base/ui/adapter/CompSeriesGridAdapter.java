/*
 * Lists a shop's product-series names in a grid, one text cell per CompSeriesInfo, filled from its
 * product series name. A null list gives zero cells, and recycled cells are rebound rather than
 * inflated again.
 */
package com.lanmelia.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.model.company.CompSeriesInfo;
import com.midarel.pro.databinding.ProItemSeriesNameBinding;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Sub-series names of a shop's product series.
 */
public class CompSeriesGridAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater, so any activity of this type will do.
     */
    private final RxAppCompatActivity context;
    private final List<CompSeriesInfo> list;

    public CompSeriesGridAdapter(RxAppCompatActivity context, List<CompSeriesInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the CompSeriesInfo itself, so an item-click listener can cast the result to read
        // the clicked series.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProItemSeriesNameBinding binding = convertView == null
                ? ProItemSeriesNameBinding.inflate(LayoutInflater.from(context), parent, false)
                : ProItemSeriesNameBinding.bind(convertView);
        binding.item.setText(list.get(position).getProductSeriesName());
        return binding.getRoot();
    }
}
