/*
 * Spaces the cells of a RecyclerView grid by giving every cell the same side and bottom offsets
 * and adding top space only to the first row.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;

/**
 * Even gaps around the cells of a shop's product/pattern grid.
 */
public class ProMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public ProMarginDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.qb_px_5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        // Any other layout manager counts as a single column, so only the first item gets top
        // space.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        outRect.left = margin;
        outRect.right = margin;
        outRect.bottom = margin * 2;
        // With spanCount 2 and margin m, positions 0 and 1 get a top of 2m, and later rows rely on
        // the 2m bottom of the row above. Adjacent cells end up 2m apart and m from the edge. A
        // position of -1 gets no top.
        outRect.top = position >= 0 && position < spanCount ? margin * 2 : 0;
    }
}
