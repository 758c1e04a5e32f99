/*
 * Shows a RecyclerView of picked product images. An entry with a non-blank origin URL is drawn as
 * a thumbnail with a delete button, and an entry with a blank origin is drawn as an empty "add"
 * slot. The adapter keeps the caller's list and edits it in place when an image is deleted.
 * Tapping an empty slot passes its position to the listener given through setOnItemClickListener,
 * which is called with no null check, so it has to be set before such a tap.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.trade.R;

import java.util.List;

public class PurRvAddProImgAdapter extends RecyclerView.Adapter {

    private OnItemClickListener listener;

    private Context mContext;
    private List<ImageInfo> dataItems;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is stored by reference, so the caller and the adapter share one list and see each
     * other's changes.
     */
    public PurRvAddProImgAdapter(Context mContext, List<ImageInfo> dataItems) {
        this.mContext = mContext;
        this.dataItems = dataItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pur_item_rv_add_pro_img, parent, false);
        return new AddImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ImageInfo bean = dataItems.get(position);
        AddImgViewHolder mHolder = (AddImgViewHolder) holder;

        mHolder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by object, not by index, so the entry bound here is the one that goes
                // even if rows have shifted since binding. If three entries then remain and the
                // third has an image, there is no empty slot left, so a blank ImageInfo is
                // appended. For example, four filled images minus one leaves three filled ones,
                // and a fourth, empty slot is added. Every row is redrawn because the later
                // indices move.
                dataItems.remove(bean);
                if (dataItems.size() == 3 && CommonUtils.isNotBlank(dataItems.get(2).getOrigin())) {
                    dataItems.add(new ImageInfo());
                }
                notifyDataSetChanged();
            }
        });

        // A reused holder may carry the add-slot click handler from an earlier bind, so a filled
        // row clears it.
        if (CommonUtils.isNotBlank(bean.getOrigin())) {
            mHolder.displayImg.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImage(mContext, bean.getOrigin(), mHolder.displayImg);
            mHolder.delImg.setVisibility(View.VISIBLE);

            mHolder.addFl.setOnClickListener(null);
        } else {
            mHolder.displayImg.setVisibility(View.GONE);
            mHolder.delImg.setVisibility(View.GONE);

            mHolder.addFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Holds the delete icon, the add frame and the thumbnail of one row, looked up once when the
     * row is inflated.
     */
    static class AddImgViewHolder extends RecyclerView.ViewHolder{

        ImageView delImg;

        FrameLayout addFl;
        ImageView displayImg;

        public AddImgViewHolder(View view) {
            super(view);
            delImg = view.findViewById(R.id.img_del);

            addFl = view.findViewById(R.id.fl_add);
            displayImg = view.findViewById(R.id.img_display);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
