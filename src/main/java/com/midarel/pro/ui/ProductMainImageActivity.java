/*
 * Fetches a list of image URLs from CompanyManager and shows each one in a list row. initUI wires
 * an adapter to the list and then sends the request. The success callback replaces the shared
 * images list and notifies the adapter, which loads each URL into a recycled row. A failure shows
 * the server's message, and nothing in this class sends the request again.
 */
package com.midarel.pro.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.databinding.ActivityOnlyListBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.pro.databinding.ProItemMainImageBinding;

import java.util.ArrayList;

/**
 * The shop homepage's main product images, as the server keeps them for the logged-in shop.
 */
public class ProductMainImageActivity extends SimpleTitleViewBindingActivity<ActivityOnlyListBinding> {
    /**
     * Shared between the request callback, which fills it, and the adapter, which reads it for the
     * count and for each row.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private ImageAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商家主页");
    }

    @Override
    public void initUI() {
        // Created before the request is sent, because the success callback calls
        // notifyDataSetChanged on it.
        adapter = new ImageAdapter();
        // Pull-to-refresh is off, so the user cannot trigger another load from the list.
        binding.list.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.list.getRefreshableView().setAdapter(adapter);
        CompanyManager.getInstance().getCompMainProList(context, new ServerResponseListener<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                // Clearing first means a null list leaves the screen empty rather than showing
                // stale URLs.
                images.clear();
                if (list != null) {
                    images.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "商家主页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row stores its binding as the view tag, and a recycled row reads it back, so
            // each row's views are found only once.
            ProItemMainImageBinding item;
            if (convertView == null) {
                item = ProItemMainImageBinding.inflate(LayoutInflater.from(context), parent, false);
                convertView = item.getRoot();
                convertView.setTag(item);
            } else {
                item = (ProItemMainImageBinding) convertView.getTag();
            }
            ImageLoaderHelper.displayImage(context, images.get(position), item.img);
            return convertView;
        }
    }
}
