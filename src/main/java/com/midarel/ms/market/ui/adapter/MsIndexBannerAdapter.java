/*
 * Supplies banner rows from a list of image URL strings, inflating one ImageView layout per item.
 * The item count is the list size, or zero when the list is null. Binding resolves the URL for a
 * position by wrapping the position modulo the list size, and a BannerLayout click listener can be
 * stored through the setter.
 */
package com.midarel.ms.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.ms.market.R;

import java.util.List;

public class MsIndexBannerAdapter extends RecyclerView.Adapter<MsIndexBannerAdapter.MzViewHolder> {

    private List<String> urlList;
    private Context context;

    public MsIndexBannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    /**
     * Uses the listener type defined by BannerLayout, so the same handler shape fits the banner
     * widget.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }
    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_image_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Returning early on a null or empty list also avoids the division by zero the modulo
        // below would hit.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Wraps the position into the list range; for example, with 3 URLs position 4 maps to
        // index 1.
        final int realPosition = position % urlList.size();
        String imgUrl = urlList.get(realPosition);

    }

    @Override
    public int getItemCount() {
        if (urlList == null) {
            return 0;
        }

        return urlList.size();
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
        }

    }
}
