package com.midarel.nim.ui.curtain;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the order list; keeps the data binding of its layout.
 */
public class NimCurtainOrderRecycleViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public NimCurtainOrderRecycleViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
