/*
 * Bridges a BaseAdapter to a RecyclerView: the item count comes from the wrapped adapter, each
 * holder is a bare FrameLayout cell, and binding asks getView for the row, passing the cell's
 * current child as convertView. Only onChanged is forwarded, and it becomes a full refresh. Every
 * item uses the same view type.
 */
package com.midarel.pro.ui.solr;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a list adapter's rows in a RecyclerView; its notifyDataSetChanged reaches the
 * RecyclerView. Each cell hands its previous row view back to getView for reuse.
 */
public class ListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseAdapter adapter;

    public ListRecyclerAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
        View row = adapter.getView(position, old, cell);
        // When getView reuses the old row, the cell is left as it is; otherwise the old row is
        // swapped out, so the cell holds at most one child.
        if (row != old) {
            cell.removeAllViews();
            cell.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getCount();
    }
}
