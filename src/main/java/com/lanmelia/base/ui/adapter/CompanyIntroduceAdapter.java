/*
 * Feeds a RecyclerView with a company's album photos, inflating one item_comp_photo view per
 * holder and loading each photo's middle-size image into it. A null list shows no items.
 */
package com.lanmelia.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * Horizontal strip of the company album photos.
 */
public class CompanyIntroduceAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private final ArrayList<ImageInfo> photos;

    public CompanyIntroduceAdapter(ArrayList<ImageInfo> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter does not need a context of its own.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comp_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Loads the image with the item view's own context, tying the load to the view that shows
        // it.
        ImageLoaderHelper.displayImage(holder.itemView.getContext(), photos.get(position).getMiddle(), holder.ImageView);
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }
}
