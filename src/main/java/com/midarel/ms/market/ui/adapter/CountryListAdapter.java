/*
 * ListView adapter over CountryInfo rows showing each region name, with a tick on the one row set
 * by setSelectPosition; row views are recycled through a binding kept in the view tag.
 */
package com.midarel.ms.market.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.ms.market.databinding.MsItemListCountryBinding;
import com.midarel.model.main.CountryInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * Country rows with a tick on the selected one.
 */
public class CountryListAdapter extends BaseAdapter {
    private final RxAppCompatActivity context;
    private final ArrayList<CountryInfo> list;
    /**
     * -1 matches no row, so no tick shows until a position is set.
     */
    private int selectPosition = -1;

    public CountryListAdapter(RxAppCompatActivity context, ArrayList<CountryInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the list for the tick to move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        return list.size();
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
        MsItemListCountryBinding binding;
        // A new row keeps its binding in the tag so a recycled row reuses it.
        if (convertView == null) {
            binding = MsItemListCountryBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MsItemListCountryBinding) convertView.getTag();
        }
        binding.tvName.setText(list.get(position).getRegionName());
        // Visibility is set in both cases because a recycled row may still show the tick from its
        // earlier position.
        binding.imgTick.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
