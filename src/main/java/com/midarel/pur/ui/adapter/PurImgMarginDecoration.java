/*
 * Gives every RecyclerView item a left and right offset of the library's qb_px_8 dimension, so
 * neighbouring items sit two such offsets apart, and the top and bottom offsets are left
 * unchanged.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.R;

public class PurImgMarginDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    public PurImgMarginDecoration(Context context){
        mContext = context;
    }

    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        rect.left = (int) mContext.getResources().getDimension(R.dimen.qb_px_8);
        rect.right = (int) mContext.getResources().getDimension(R.dimen.qb_px_8);
    }
}
