/*
 * Lets the user drag a row's front view left, with a ViewDragHelper, to uncover the menu view laid
 * out just past its right edge. The helper may capture either child, and whichever one moves, the
 * other is offset by the same dx so the two stay joined. onSizeChanged sets width and range, where
 * range is the menu's measured width, and these bound every drag. After each move, the front
 * view's left edge sets the status and drives the listener. Release, open and close start a settle
 * animation that computeScroll keeps advancing frame by frame.
 */
package com.brilaria.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that slides its front view (second child) to the left to uncover the menu (first child)
 * laid out behind its right edge.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Close means the front view's left is 0, Open means it is -range, and Draging is any position
     * in between.
     */
    public enum Status {Close, Open, Draging}

    private final ViewDragHelper dragHelper;
    private View backView;
    private View frontView;
    private int width;
    private int range;
    private Status status = Status.Close;
    private OnSwipeLayoutListener swipeLayoutListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == frontView || child == backView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (child == frontView) {
                    // Keeps the front view's left within -range to 0; with range 200, a drag to
                    // -260 stops at -200 and one to 30 stops at 0.
                    return Math.max(-range, Math.min(0, left));
                }
                // Keeps the back view's left between width - range and width; width 1080 and range
                // 200 give 880 to 1080, which is the front view's range shifted by width.
                return Math.max(width - range, Math.min(width, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // The two views move together.
                if (changedView == frontView) {
                    // Moving the partner by the same dx keeps the back view's left equal to the
                    // front view's right edge.
                    backView.offsetLeftAndRight(dx);
                } else {
                    frontView.offsetLeftAndRight(dx);
                }
                dispatchSwipeEvent();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward fling closes; with no velocity the row
                // opens only past halfway, so range 200 needs a left below -100.
                if (xvel < 0 || (xvel == 0 && frontView.getLeft() < -range / 2)) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children both views stay null, and the null checks in layout, open,
        // close and touch handling then skip swiping.
        if (getChildCount() >= 2) {
            backView = getChildAt(0);
            frontView = getChildAt(1);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // range stays 0 when there is no back view, which leaves no room to drag.
        range = backView == null ? 0 : backView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (frontView == null || backView == null) {
            return;
        }
        // Placing views from status keeps an open row open across a relayout; with status Open,
        // range 200 and width 1080, the front view spans -200 to 880 and the back view spans 880
        // to 1080.
        int frontLeft = status == Status.Open ? -range : 0;
        frontView.layout(frontLeft, 0, frontLeft + getMeasuredWidth(), frontView.getMeasuredHeight());
        int backLeft = frontLeft + getMeasuredWidth();
        backView.layout(backLeft, 0, backLeft + backView.getMeasuredWidth(), backView.getMeasuredHeight());
    }

    private void dispatchSwipeEvent() {
        Status preStatus = status;
        int left = frontView.getLeft();
        // Only the exact ends count as Close or Open, so a row settling toward -range stays
        // Draging until it arrives.
        status = left == 0 ? Status.Close : left == -range ? Status.Open : Status.Draging;
        if (swipeLayoutListener == null) {
            return;
        }
        // onDraging fires on every position change, while the other callbacks fire only when the
        // status changes.
        swipeLayoutListener.onDraging(this);
        if (preStatus != status) {
            if (status == Status.Close) {
                swipeLayoutListener.onClose(this);
            } else if (status == Status.Open) {
                swipeLayoutListener.onOpen(this);
            } else if (preStatus == Status.Close) {
                swipeLayoutListener.onStartOpen(this);
            } else if (preStatus == Status.Open) {
                swipeLayoutListener.onStartClose(this);
            }
        }
    }

    public void open() {
        // smoothSlideViewTo returns true while movement remains, and only then is a frame
        // requested.
        if (frontView != null && dragHelper.smoothSlideViewTo(frontView, -range, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close() {
        if (frontView != null && dragHelper.smoothSlideViewTo(frontView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame moves the captured view one step and asks for another frame until settling
        // ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a front view no touch is intercepted, so child views get the events unchanged.
        return frontView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frontView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper can track the
        // drag.
        return true;
    }

    public Status getStatus() {
        return status;
    }

    public void setSwipeLayoutListener(OnSwipeLayoutListener swipeLayoutListener) {
        this.swipeLayoutListener = swipeLayoutListener;
    }

    public interface OnSwipeLayoutListener {
        void onClose(SwipeLayout swipeLayout);

        void onOpen(SwipeLayout swipeLayout);

        void onDraging(SwipeLayout swipeLayout);

        void onStartClose(SwipeLayout swipeLayout);

        void onStartOpen(SwipeLayout swipeLayout);
    }
}
