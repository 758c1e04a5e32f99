/*
 * Lists business entries in a RecyclerView, each row showing a logo loaded through
 * ImageLoaderHelper and the entry's name. Taps on a row's RelativeLayout are reported to an
 * optional OnItemClickListener together with the adapter position and the bound entry. The list
 * given to the constructor is kept by reference, so its current size is the item count.
 */
package com.midarel.ms.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.ms.market.R;
import com.midarel.ms.market.model.MarketInfo;

import java.util.List;

public class MsBusinessRVAdapter extends RecyclerView.Adapter<MsBusinessRVAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it directly.
     */
    private List<MarketInfo.BusinessConfig> mList;

    private Context mContext;
    public MsBusinessRVAdapter(Context mContext, List<MarketInfo.BusinessConfig> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    private View.OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_rv_bussiness, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry and position are captured when the row is bound, so the click reports the
        // values from that bind.
        final MarketInfo.BusinessConfig business = mList.get(position);

        ImageLoaderHelper.displayImage(mContext, business.getLogo(), holder.img);
        holder.businessTv.setText(business.getName());

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so it can be set after binding; until
                // then taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, business);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, MarketInfo.BusinessConfig business);
    }


    /**
     * Looks up the row's views once per holder so binding only sets data.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl;
        ImageView img;
        TextView businessTv;

        public ViewHolder(View view) {
            super(view);
            rl = view.findViewById(R.id.rl);
            img = view.findViewById(R.id.img);
            businessTv = view.findViewById(R.id.tv_business);
        }
    }

}
