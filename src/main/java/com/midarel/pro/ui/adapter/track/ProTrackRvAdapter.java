/*
 * Shows tracked products grouped by date through a sectioned RecyclerView adapter. Each
 * ProTrackInfo in the list is one section: its header shows the date and its rows are the entries
 * of getList(), each showing a price. No section has a footer. Header and row holders are inflated
 * through view binding using the Activity's layout inflater, so the context passed in must be an
 * Activity.
 */
package com.midarel.pro.ui.adapter.track;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.model.product.ProTrackInfo;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.pro.databinding.ProItemRvTrackDateBinding;
import com.midarel.pro.databinding.ProItemRvTrackProBinding;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.midarel.nim.ui.curtain.SectionedRecyclerViewAdapter;

import java.util.ArrayList;

public class ProTrackRvAdapter extends SectionedRecyclerViewAdapter<ProTrackRvAdapter.HeaderHolder, ProTrackRvAdapter.ItemHolder,RecycleViewHolder> {

    public ArrayList<ProductListInfo> selectedList = new ArrayList<>();

    /**
     * Held by reference; section and row counts are read from it live, so changes made by the
     * caller appear on the next layout.
     */
    private final ArrayList<ProTrackInfo> mList;

    private final Context mContext;

    public ProTrackRvAdapter(Context context, ArrayList<ProTrackInfo> list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    protected int getSectionCount() {
        return mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Each section's getList() must be non-null, because its size is taken directly.
        return mList.get(section).getList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Because no section has a footer, the footer factory below, which returns null, is never
        // needed.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here and in onCreateItemViewHolder.
        ProItemRvTrackDateBinding binding = ProItemRvTrackDateBinding.inflate(((Activity)mContext).getLayoutInflater());
        return new HeaderHolder(binding);
    }

    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ProItemRvTrackProBinding binding = ProItemRvTrackProBinding.inflate(((Activity)mContext).getLayoutInflater());
        return new ItemHolder(binding);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {

        ProTrackInfo info = mList.get(section);
        holder.headerBinding.tvDate.setText(info.getDate());
    }

    @Override
    protected void onBindItemViewHolder(ItemHolder holder, final int section, int position) {

        // position is the index inside this section's product list, not the adapter position.
        final ProductListInfo info = mList.get(section).getList().get(position);
        holder.itemBinding.tvPrice.setText(info.getPrice());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder holder, int section) {

    }


    /**
     * Keeps the row binding so onBindItemViewHolder can reach its views directly.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        private ProItemRvTrackProBinding itemBinding;

        public ItemHolder(ProItemRvTrackProBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    /**
     * Keeps the header binding so the date text can be set on bind.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder{

        private ProItemRvTrackDateBinding headerBinding;

        public HeaderHolder(ProItemRvTrackDateBinding headerBinding) {
            super(headerBinding.getRoot());
            this.headerBinding = headerBinding;
        }
    }
}
