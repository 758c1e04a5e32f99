/*
 * Abstract RecyclerView adapter that shows one image per banner item, loading each item's image
 * URL into a ShapeableImageView and passing taps to the subclass hook onImgClick. The item list is
 * kept by reference from the constructor, and refreshList and clear change it in place. None of
 * these methods notify RecyclerView of changes, so a redraw must be signalled separately. The
 * isRound flag, fixed at construction, picks the item layout every holder inflates.
 */
package com.cn.elvilix.module.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.main.BaseBannerModule;
import com.midarel.module.base.R;

import java.util.List;

public abstract class BaseBannerAdapter<T extends BaseBannerModule> extends RecyclerView.Adapter<BaseBannerAdapter.MzViewHolder> {
    protected final Context context;
    protected final List<T> urlList;
    /**
     * Defaults to true for the two-argument constructor; false selects the non-rounded item
     * layout.
     */
    protected boolean isRound = true;

    public BaseBannerAdapter(Context context, List<T> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public BaseBannerAdapter(final Context context, final List<T> urlList, final boolean isRound) {
        this.context = context;
        this.urlList = urlList;
        this.isRound = isRound;
    }

    public static class MzViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView imageView;


        MzViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (this.isRound) {
            return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_carousel_banner, viewGroup, false));
        } else {
            return new MzViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_carousel_banner_not_round, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MzViewHolder mzViewHolder, int i) {
        if (this.urlList != null && !this.urlList.isEmpty()) {
            // The modulo maps the position to a list index, e.g. position 4 with 3 items gives
            // index 1; this index is what onImgClick receives.
            final int viewPos = i % this.urlList.size();
            final T module = this.urlList.get(viewPos);
            ImageLoaderHelper.displayImage(this.context, module.getImgUrl(), mzViewHolder.imageView);
            // The listener captures this binding's item and index, replacing any listener left
            // from the holder's earlier use.
            mzViewHolder.imageView.setOnClickListener(v -> {
                onImgClick(module, viewPos);
            });
            mzViewHolder.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, matching the null guard in onBindViewHolder.
        if (this.urlList != null) {
            return this.urlList.size();
        }
        return 0;
    }

    /**
     * The list is cleared first, so a null or empty argument leaves the banner empty; nothing
     * happens if the adapter was built with a null list.
     */
    public void refreshList(@Nullable List<T> bannerList) {
        if (this.urlList == null) {
            return;
        }
        this.urlList.clear();
        if (bannerList != null && !bannerList.isEmpty()) {
            this.urlList.clear();
            this.urlList.addAll(bannerList);
        }
    }

    public void clear() {
        this.urlList.clear();
    }

    protected abstract void onImgClick(T module, int viewPos);
}
