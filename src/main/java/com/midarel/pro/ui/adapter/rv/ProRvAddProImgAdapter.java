/*
 * Shows a list of product image slots backed by a shared List<ImageInfo>: an entry with a
 * non-blank origin is drawn as a picture with delete controls, and a blank entry is drawn as an
 * "add" slot. Tapping an add slot reports its position through OnItemClickListener, and tapping
 * delete removes the entry from the list. The list is held by reference, so entries the caller
 * adds and entries this adapter removes are seen by both sides.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.R;

import java.util.List;

public class ProRvAddProImgAdapter extends RecyclerView.Adapter{


    /**
     * Mutated directly by the delete handler; blank-origin entries stand for add slots.
     */
    private List<ImageInfo> dataItems;
    private Context mContext;

    public ProRvAddProImgAdapter(Context context, List<ImageInfo> items) {
        mContext = context;
        dataItems = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_rv_add_pro_img,parent,false);
        AddImgViewHolder viewHolder = new AddImgViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured as an object rather than an index, so the delete handler removes this entry
        // even if positions have shifted since binding.
        final ImageInfo info = dataItems.get(position);
        AddImgViewHolder viewHolder = (AddImgViewHolder)holder;
        viewHolder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List.remove(Object) drops the first element equal to the bound entry.
                dataItems.remove(info);

                // Brings back an add slot after a delete. Example: four filled images, delete one,
                // three remain; index 2 has an origin, so a blank entry is appended and an add
                // slot appears fourth. With [img, img, img, blank], deleting one leaves index 2
                // blank, so nothing is added.
                if(dataItems.size() == 3){
                    String imageViewUrl = dataItems.get(2).getOrigin();
                    if(CommonUtils.isNotBlank(imageViewUrl)){
                        dataItems.add(new ImageInfo());
                    }
                }
                // A full refresh is used because positions shift and an entry may be appended;
                // rebinding also renews the positions captured by add-slot listeners.
                notifyDataSetChanged();
            }
        });

        if(CommonUtils.isNotBlank(info.getOrigin())){
            ImageLoaderHelper.displayImage(mContext,info.getOrigin(),viewHolder.addImg);
            viewHolder.delImg.setVisibility(View.VISIBLE);
            viewHolder.delTv.setVisibility(View.VISIBLE);
            viewHolder.addTv.setVisibility(View.GONE);
            // Holders are recycled, so a click listener left from an earlier add-slot binding must
            // be cleared here.
            viewHolder.addImg.setOnClickListener(null);

            // Only the entry at position 0 shows the flag; other rows hide it because a recycled
            // holder may still show it.
            if(position == 0){
                viewHolder.flagTv.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.flagTv.setVisibility(View.GONE);
            }
        }
        else{
            viewHolder.addImg.setImageResource(R.drawable.pro_ic_add_pic);
            viewHolder.delImg.setVisibility(View.GONE);
            viewHolder.delTv.setVisibility(View.GONE);
            viewHolder.addTv.setVisibility(View.VISIBLE);
            viewHolder.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if(listener != null){
                       // Passes the position this holder was bound at; the call is skipped when no
                       // listener is set.
                       listener.onItemClick(position);
                   }
                }
            });

            viewHolder.flagTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Caches the child views of the item layout so binding needs no repeated lookups.
     */
    static class AddImgViewHolder extends RecyclerView.ViewHolder {

        public ImageView delImg;
        public ImageView addImg;
        public TextView flagTv;
        public TextView delTv, addTv;   // the words on the delete mark and the add slot

        public AddImgViewHolder(View view) {
            super(view);
            delImg = view.findViewById(R.id.img_del);
            addImg = view.findViewById(R.id.img_add);
            flagTv = view.findViewById(R.id.tv_main_flag);
            delTv = view.findViewById(R.id.tv_del);
            addTv = view.findViewById(R.id.tv_add);
        }
        
    }
}
