/*
 * Reserves space pixels below every item through getItemOffsets. onDraw then fills that gap with
 * the paint color for each child currently laid out.
 */
package com.midarel.lib.ui.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a vertical list: a line of the given height (px) and color under every item.
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();

    public RecyclerSpace(int space, int color) {
        this.space = space;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so the last item also gets a gap and no line appears
        // above the first item.
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts at the child's bottom edge, exactly where getItemOffsets left the
            // gap, and spans the list width inside its horizontal padding.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + space, paint);
        }
    }
}
