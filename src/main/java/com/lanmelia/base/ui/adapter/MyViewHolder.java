/*
 * Holds the single photo ImageView of a RecyclerView row, looked up by initView during
 * construction, so the row layout must contain item_company_detail_photo.
 */
package com.lanmelia.base.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;

class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView ImageView;

    private void initView(View view) {
        ImageView = (ImageView) view.findViewById(R.id.item_company_detail_photo);
    }

    public MyViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }
}
