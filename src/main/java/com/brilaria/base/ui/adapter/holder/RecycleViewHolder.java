package com.brilaria.base.ui.adapter.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that keeps the data binding its item view was inflated from.
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public RecycleViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
