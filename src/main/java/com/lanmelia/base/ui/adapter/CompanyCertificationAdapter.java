/*
 * Shows a company's certificate images in a grid, loading each URL string from the list into a
 * reused or newly inflated cell.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.comp.databinding.ItemMetalImageBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * Grid of a company's certificate images (URLs).
 */
public class CompanyCertificationAdapter extends BaseAdapter {
    private final ArrayList<String> certList;
    private final Context context;

    /**
     * The list comes before the context here, the reverse of the other grid adapters in this
     * package.
     */
    public CompanyCertificationAdapter(ArrayList<String> certList, Context context) {
        this.certList = certList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read with no null check.
        return certList.size();
    }

    @Override
    public Object getItem(int position) {
        return certList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMetalImageBinding binding = convertView == null
                ? ItemMetalImageBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemMetalImageBinding.bind(convertView);
        // Each string is passed straight to the image loader as the image URL.
        ImageLoaderHelper.displayImage(context, certList.get(position), binding.proImg);
        return binding.getRoot();
    }
}
