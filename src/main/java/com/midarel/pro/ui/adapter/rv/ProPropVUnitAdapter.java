/*
 * Shows size unit strings as chips in a RecyclerView and marks at most one position as selected,
 * held in selectPosition. Binding sets the text and the selected state and attaches a click
 * handler. A click only reports its position to the registered listener; the caller must call
 * setSelectPosition and notify the adapter to move the highlight.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.pro.R;

import java.util.List;

/**
 * 自定义多位的尺码单位适配器
 */
public class ProPropVUnitAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> unitList;
    /**
     * -1 matches no position, so no chip is selected at first.
     */
    private int selectPosition = -1;//默认-1不选中

    /**
     * Stores the index only; the caller must notify the adapter for rows to be redrawn.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public ProPropVUnitAdapter(Context context, List<String> unitList) {
        this.mContext = context;
        this.unitList = unitList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the shared chip layout; the holder reads its spec_name text view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_spec, parent, false);
        return new UnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String unit = unitList.get(position);
        UnitViewHolder viewHolder = (UnitViewHolder) holder;
        viewHolder.unitTv.setText(unit);
        // Both branches set the state explicitly so that recycled holders drop an earlier
        // selection.
        if (selectPosition == position) {
            viewHolder.unitTv.setSelected(true);
        } else {
            viewHolder.unitTv.setSelected(false);
        }
        viewHolder.unitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. The listener is called without a
                // null check, so it must be set before any chip can be clicked.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return unitList.size();
    }

    static class UnitViewHolder extends RecyclerView.ViewHolder {
        TextView unitTv;

        public UnitViewHolder(View itemView) {
            super(itemView);
            unitTv = itemView.findViewById(R.id.spec_name);
        }
    }

    /**
     * Receives chip clicks; set through setOnItemClickListener.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 暴露给外部使用的设置监听方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
