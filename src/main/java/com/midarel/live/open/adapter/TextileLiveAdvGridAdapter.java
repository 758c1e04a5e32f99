/*
 * Adapts a list of IndexBean.LiveAdBean ads to grid cells, each showing the ad's title and image.
 * The list is held by reference rather than copied, so later changes appear after a refresh. Each
 * cell's binding is kept as the tag of its root view, which lets recycled cells be filled again
 * without inflating the layout.
 */
package com.midarel.live.open.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.live.databinding.LiveItemGridTextileAdvBinding;
import com.midarel.model.live.IndexBean;

import java.util.ArrayList;

/**
 * Grid of the textile live ads: picture and title.
 */
public class TextileLiveAdvGridAdapter extends BaseAdapter {

    private final RxAppCompatActivity context;
    private final ArrayList<IndexBean.LiveAdBean> list;

    public TextileLiveAdvGridAdapter(RxAppCompatActivity context, ArrayList<IndexBean.LiveAdBean> list) {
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
        // Ids are just positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveItemGridTextileAdvBinding binding;
        // A recycled convertView must carry a LiveItemGridTextileAdvBinding tag from this adapter,
        // or the cast throws ClassCastException.
        if (convertView == null) {
            binding = LiveItemGridTextileAdvBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (LiveItemGridTextileAdvBinding) convertView.getTag();
        }
        IndexBean.LiveAdBean info = list.get(position);
        binding.tvTitle.setText(info.getTitle());
        ImageLoaderHelper.displayImage(context, info.getImg(), binding.img);
        return binding.getRoot();
    }
}
