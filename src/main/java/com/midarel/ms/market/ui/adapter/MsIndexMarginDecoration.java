/*
 * Adds thin separators around the cells of a three-column grid: every item gets 1 px below it and
 * left/right offsets chosen by its column, so the outer grid edges get none.
 */
package com.midarel.ms.market.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MsIndexMarginDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    public MsIndexMarginDecoration(Context context) {
        this.mContext = context;

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.bottom = 1;
        outRect.top = 0;
        // Column is the adapter position modulo 3; position 3 is column 0 (right only), position 4
        // is column 1 (both sides). A removed view's position of -1 gives -1 % 3 = -1 in Java,
        // matching no branch, so its side offsets stay as passed in.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = 0;
            outRect.right = 1;
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.left = 1;
            outRect.right = 1;
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.left = 1;
            outRect.right = 0;
        }

    }
}
