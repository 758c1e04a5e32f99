/*
 * Fills a grid with a company's medals, each cell showing the medal's large image and its title.
 * getCount reports zero for a null list, and getView rebinds a recycled cell instead of inflating
 * a new one.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.comp.databinding.ItemListCompMetalBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.CompanyInfo;

import java.util.ArrayList;

/**
 * 企业勋章 grid: medal image and title.
 */
public class CompMetalGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<CompanyInfo.Metal> medals;

    public CompMetalGridAdapter(Context context, ArrayList<CompanyInfo.Metal> medals) {
        this.context = context;
        this.medals = medals;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than failing, so no position is ever requested
        // from getItem or getView.
        return medals == null ? 0 : medals.size();
    }

    @Override
    public Object getItem(int position) {
        return medals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind reuses the recycled cell's child views, so only new cells pay for inflation.
        ItemListCompMetalBinding binding = convertView == null
                ? ItemListCompMetalBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemListCompMetalBinding.bind(convertView);
        CompanyInfo.Metal metal = medals.get(position);
        ImageLoaderHelper.displayImage(context, metal.getBigImg(), binding.imgMetal);
        binding.tvMetalTitle.setText(metal.getTitle());
        return binding.getRoot();
    }
}
