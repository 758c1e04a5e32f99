/*
 * Draws coloured divider lines around the visible children of a grid RecyclerView. It uses one
 * stroke Paint whose width equals the spacing, and onDraw picks which of each child's four edges
 * to stroke from its index among the visible children and the span count.
 */
package com.midarel.ms.market.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private float spacing;

    private Paint paint;

    public GridSpaceDecoration(int spanCount, float spacing, int color) {
        this.spanCount = spanCount;
        this.spacing = spacing;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            int left = view.getLeft();
            int right = view.getRight();
            int top = view.getTop();
            int bottom = view.getBottom();

            // The index counts only the children currently attached, not adapter positions; with
            // spanCount 3 the top edge is stroked from index 4 onward.
            if (i > spanCount) {
                c.drawLine(left, top, right, top, paint);
            }
            // With spanCount 3 and 8 children, (8/3)*3 is 6, so indices 0 to 5 get a bottom edge
            // and the partial last row gets none.
            if (i < (count / spanCount) * spanCount) {
                c.drawLine(left, bottom, right, bottom, paint);
            }
            // Only inner vertical edges are drawn: the left edge skips the first column and the
            // right edge skips the last.
            if ((i % spanCount) > 0) {
                c.drawLine(left, top, left, bottom, paint);
            }
            if (((i + 1) % spanCount) > 0) {
                c.drawLine(right, top, right, bottom, paint);
            }
        }
    }

}
