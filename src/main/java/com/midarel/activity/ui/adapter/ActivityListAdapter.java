/*
 * Adapts a caller-supplied ActivityInfo list to list rows and reuses each row's view binding
 * through the row's view tag. Every getView call fills the picture, name, registered count and the
 * applied mark from the item at that position.
 */
package com.midarel.activity.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.pro.databinding.ItemListActivityBinding;

import java.util.ArrayList;

/**
 * Rows of the activity list: picture, name, registered count, and the "applied" mark once the user registered.
 */
public class ActivityListAdapter extends BaseAdapter {

    private final RxAppCompatActivity context;
    /**
     * Held by reference, not copied; after the caller changes it, notifyDataSetChanged must be
     * called for rows to update.
     */
    private final ArrayList<ActivityInfo> list;

    public ActivityListAdapter(RxAppCompatActivity context, ArrayList<ActivityInfo> list) {
        this.context = context;
        this.list = list;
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
        // The id is only the position, so ids do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListActivityBinding binding;
        if (convertView == null) {
            binding = ItemListActivityBinding.inflate(LayoutInflater.from(context), parent, false);
            // Storing the binding in the tag lets a recycled convertView hand it back below
            // without inflating or looking up views again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemListActivityBinding) convertView.getTag();
        }
        ActivityInfo info = list.get(position);
        ImageLoaderHelper.displayImage(context, info.getActivityImage(), binding.imgActivity);
        binding.tvTitle.setText(info.getActivityName());
        // A null count shows as "0": null gives "已报名：0", "12" gives "已报名：12".
        binding.tvNum.setText("已报名：" + (info.getRegisteredNumber() == null ? "0" : info.getRegisteredNumber()));
        // GONE, not INVISIBLE, so unregistered rows do not keep the mark's space.
        binding.imgApply.setVisibility(info.isRegisteredFlag() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
