/*
 * Keeps a current index plus a pixel offset of that row from the center, and turns gestures into
 * changes of both. Drag steps and fling frames go through doScroll, which moves the index by whole
 * rows and keeps the remainder as offset; on release, justify animates the remainder away. Each
 * draw refills an off-screen LinearLayout with rows around the current index, reusing the previous
 * rows as convert views. It then draws that layout translated so the current row sits in the
 * center band between two lines. Row height is measured once from an empty row and cached until
 * the adapter changes.
 */
package com.midarel.lib.ui.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. Rows come from a WheelViewAdapter and are laid out in an off-screen
 * LinearLayout that is drawn shifted by the drag offset; the middle row is the current item.
 * Dragging and flinging move the current item; on release the wheel snaps to a whole row.
 */
public class WheelView extends View {
    /**
     * Rows built beyond the visible ones on each side, so rows partly scrolled into view and the
     * overscroll gap are drawn too.
     */
    private static final int EXTRA_ROWS = 2;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private int itemHeight;
    /**
     * Pixel shift of the current row from the center; positive moves content down toward earlier
     * items. Away from the ends it stays under one row; at an end it may reach one full row of
     * overscroll.
     */
    private int scrollingOffset;
    /**
     * Scroller Y already applied, so each animation frame scrolls only by the difference.
     */
    private int lastScrollY;
    /**
     * True while a snap from justify runs. The end-of-list stop is then skipped, and the run ends
     * by zeroing the offset. Only onFling clears it.
     */
    private boolean justifying;
    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Paint linePaint = new Paint();
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        setShadowColor(0xFF111111, 0x00AAAAAA, 0x00AAAAAA);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap in progress so the finger takes over.
                scroller.forceFinished(true);
                removeCallbacks(animation);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous Y minus the current Y, so a finger moving down gives a
                // positive delta and the content follows it.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                justifying = false;
                // Starts at 0 with the negated velocity, so frames turn a falling Y into positive
                // deltas, matching the drag direction. The near-int bounds leave stopping to the
                // end check in the animation.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                postOnAnimation(animation);
                return true;
            }
        });
    }

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = lastScrollY - y;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // stop a fling that has run into either end
            boolean atEnd = viewAdapter == null || (currentItem == 0 && scrollingOffset > 0)
                    || (currentItem == viewAdapter.getItemsCount() - 1 && scrollingOffset < 0);
            // A fling keeps going until the scroller ends or it overscrolls an end. A snap ignores
            // the end check so it can pull back from overscroll. A finished fling hands over to
            // justify, and a finished snap clears any leftover offset.
            if (more && !scroller.isFinished() && !(atEnd && !justifying)) {
                postOnAnimation(this);
            } else if (!justifying) {
                scroller.forceFinished(true);
                justify();
            } else {
                scrollingOffset = 0;
                invalidate();
            }
        }
    };

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        // Reset so getItemHeight measures a row of the new adapter.
        itemHeight = 0;
        scrollingOffset = 0;
        // Clamps a current index past the new list's end; an empty list gives 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /** Top, middle and bottom colors of the fading shadows drawn over the outer rows. */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = new int[]{start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        // Clamps into range, e.g. index 12 on 10 items becomes 9. Listeners hear only real
        // changes, and they get the clamped value.
        index = Math.max(0, Math.min(count - 1, index));
        // Zeroed here, which is why doScroll saves its offset before calling in.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private void doScroll(int delta) {
        int h = getItemHeight();
        if (viewAdapter == null || h == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so only whole rows move the index. With h 40 and
        // current 3, an offset of 90 gives count 2, current 1 and a remainder of 10.
        int count = scrollingOffset / h;
        int pos = currentItem - count;
        int itemsCount = viewAdapter.getItemsCount();
        // At either end the move is cut short and the uncovered distance stays in the offset. For
        // example, current 1 and offset 90 give current 0 and offset 50, which the cap below
        // lowers to 40.
        if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            count = currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - count * h;
        // no more than one row of overscroll past either end
        if (scrollingOffset > h && currentItem == 0 || scrollingOffset < -h && currentItem == itemsCount - 1) {
            scrollingOffset = scrollingOffset > 0 ? h : -h;
        }
        invalidate();
    }

    private void justify() {
        int h = getItemHeight();
        int offset = scrollingOffset;
        // Past half a row, the snap goes on to the neighbor in the drag direction when one exists;
        // otherwise it returns to the current row.
        if (viewAdapter != null && h > 0 && Math.abs(offset) > h / 2) {
            boolean canMove = offset < 0 ? currentItem < viewAdapter.getItemsCount() - 1 : currentItem > 0;
            if (canMove) {
                offset += offset < 0 ? h : -h;
            }
        }
        if (offset == 0) {
            scrollingOffset = 0;
            invalidate();
            return;
        }
        justifying = true;
        lastScrollY = 0;
        // The scroller runs from 0 to offset and the animation applies the negated distance. With
        // h 40 and scrolling offset -30, offset becomes 10, and the shift of -10 reaches -40,
        // which doScroll turns into the next item with offset 0.
        scroller.startScroll(0, 0, 0, offset, 300);
        postOnAnimation(animation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps scrolling parents from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The detector consumes a fling's UP, and its animation justifies later. Every other
        // release snaps here.
        if (!gestureDetector.onTouchEvent(event) && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    private int getItemHeight() {
        if (itemHeight == 0 && viewAdapter != null) {
            // Measured from a blank row at most the view's width wide.
            View sample = viewAdapter.getEmptyItem(null, itemsLayout);
            if (sample != null) {
                sample.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = sample.getMeasuredHeight();
            }
        }
        // When measuring gives 0, the view height is split evenly, e.g. 200 over 5 rows gives 40.
        // This is not cached, so later calls retry the measurement.
        if (itemHeight == 0 && getHeight() > 0) {
            return getHeight() / Math.max(visibleItems, 1);
        }
        return itemHeight;
    }

    /** Refills the off-screen rows around the current item and lays them out at the view width. */
    private int buildItems(int width) {
        // With 5 visible and current 0 this spans -4 to 4, nine rows; the negative indexes become
        // empty rows.
        int first = currentItem - visibleItems / 2 - EXTRA_ROWS;
        int last = currentItem + visibleItems / 2 + EXTRA_ROWS;
        List<View> old = new ArrayList<>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            old.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        for (int i = first, k = 0; i <= last; i++, k++) {
            // Old rows are handed back by position as convert views.
            View convert = k < old.size() ? old.get(k) : null;
            View item = viewAdapter.getItem(i, convert, itemsLayout);
            if (item == null) {
                item = viewAdapter.getEmptyItem(convert, itemsLayout);
            }
            // addView throws for a view that still has a parent.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        // The first index lets onDraw place the layout so the current row lands in the center
        // band.
        return first;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int h = getItemHeight();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : h * visibleItems;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int first = buildItems(getWidth());
        int h = getItemHeight();
        int centerTop = (getHeight() - h) / 2 + scrollingOffset;
        canvas.save();
        // Example: height 200, h 40, first -4, current 0 and offset 0 give center top 80 and
        // translation -80, so row 4, the current item, is drawn at 80. This assumes every row is h
        // tall.
        canvas.translate(0, centerTop + (first - currentItem) * h);
        itemsLayout.draw(canvas);
        canvas.restore();
        int lineTop = (getHeight() - h) / 2;
        canvas.drawLine(0, lineTop, getWidth(), lineTop, linePaint);
        canvas.drawLine(0, lineTop + h, getWidth(), lineTop + h, linePaint);
        // The shadows cover from each edge up to the center band.
        int shadowHeight = Math.max(lineTop, 0);
        topShadow.setBounds(0, 0, getWidth(), shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }
}
