/*
 * Stacks two full-size children, the second directly below the first, and slides both together
 * with translationY between 0 (front showing) and minus the height (details showing).
 * onInterceptTouchEvent takes a gesture only after a move past touch slop that heads toward the
 * other page while the visible page can scroll no further that way. onTouchEvent then follows the
 * finger within that range. On release it flips open if the move exceeded a fifth of the height,
 * then animates both children to rest. The two handlers share open, downY and dragging.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-size pages stacked vertically: the front page (first child) and the details page
 * (second child) below it. Dragging up at the end of the front page pulls the details in; dragging
 * down at the top of the details goes back. On release the layout settles on the page that shows
 * more than a fifth past its edge.
 */
public class SlideDetailsLayout extends ViewGroup {
    /**
     * The distance in px a finger must move before a gesture counts as a drag.
     */
    private final int touchSlop;
    /**
     * True while the details page is showing, which puts the resting offset at minus the height.
     */
    private boolean open;
    private float downY;
    private boolean dragging;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the parent's size whatever the measure mode, and measures every child to exactly
        // that size.
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i is placed i heights down; only the first two are moved by touch.
            int top = i * height;
            child.layout(0, top, r - l, top + height);
        }
    }

    private View front() {
        return getChildAt(0);
    }

    private View rear() {
        return getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // A drag starts when, closed, the finger goes up and the front page is at its
                    // bottom, or, open, the finger goes down and the details page is at its top.
                    dragging = !open && dy < 0 && !front().canScrollVertically(1)
                            || open && dy > 0 && !rear().canScrollVertically(-1);
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children and sends it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        // The resting offset of the page now showing.
        float base = open ? -height : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
                    // Counts as a drag only when moving toward the other page: down when open, up
                    // when closed.
                    dragging = open == (ev.getY() > downY);
                }
                // Clamped to [-height, 0]; for example, with height 1000, closed and the finger
                // 300 up gives -300, while open and 300 down gives -700.
                float offset = Math.max(-height, Math.min(0, base + ev.getY() - downY));
                front().setTranslationY(offset);
                rear().setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = Math.abs(ev.getY() - downY);
                // Needs more than a fifth of the height, such as 200px of 1000; a shorter or
                // wrong-direction move springs back to the current page.
                if (dragging && moved > height / 5f) {
                    open = !open;
                }
                dragging = false;
                float target = open ? -height : 0;
                // Both children animate to the same target over 250 ms, so they stay joined.
                front().animate().translationY(target).setDuration(250).start();
                rear().animate().translationY(target).setDuration(250).start();
                return true;
            default:
                return false;
        }
    }
}
