// Stand-in for chrisbanes Android-PullToRefresh 2.1.1 (never on Maven Central): a LinearLayout that holds a
// scrollable "refreshable view"; dragging past its start/end (as Mode allows) shows a spinner there and calls
// the OnRefreshListener(2) until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library, which moves the layout with the pull and shows text-and-arrow loading
 * layouts, nothing moves here while dragging, and a plain spinner appears only once a refresh
 * starts.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;
    private static final int PULL_THRESHOLD_DP = 48;

    private final T mRefreshableView;
    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mInitialMotion;
    private float mLastMotion;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        setGravity(Gravity.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newIndicator(context);
        mFooter = newIndicator(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader);
        addView(mRefreshableView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        addView(mFooter);
    }

    private static ProgressBar newIndicator(Context context) {
        ProgressBar bar = new ProgressBar(context);
        bar.setVisibility(GONE);
        return bar;
    }

    /** Creates the view that scrolls inside this layout (a ListView, GridView, ...). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    private boolean isVertical() {
        return getPullToRefreshScrollDirection() == Orientation.VERTICAL;
    }

    /** True when the refreshable view is scrolled to its start. */
    protected boolean isReadyForPullStart() {
        return isVertical() ? !mRefreshableView.canScrollVertically(-1) : !mRefreshableView.canScrollHorizontally(-1);
    }

    /** True when the refreshable view is scrolled to its end. */
    protected boolean isReadyForPullEnd() {
        return isVertical() ? !mRefreshableView.canScrollVertically(1) : !mRefreshableView.canScrollHorizontally(1);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Ends the current refresh and hides its spinner. */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    private void startRefreshing(Mode from) {
        mRefreshing = true;
        mCurrentMode = from;
        (from == Mode.PULL_FROM_START ? mHeader : mFooter).setVisibility(VISIBLE);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (from == Mode.PULL_FROM_START) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private float position(MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    /** Starts a drag once the finger moved past the slop toward an end that is reached and allowed. */
    private void checkDragStart(MotionEvent event) {
        float diff = position(event) - mLastMotion;
        if (Math.abs(diff) > mTouchSlop) {
            if (diff > 0 && mMode.showHeaderLoadingLayout() && isReadyForPullStart()) {
                mCurrentMode = Mode.PULL_FROM_START;
                mBeingDragged = true;
            } else if (diff < 0 && mMode.showFooterLoadingLayout() && isReadyForPullEnd()) {
                mCurrentMode = Mode.PULL_FROM_END;
                mBeingDragged = true;
            }
            mLastMotion = position(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, touches pass through to the list here, whereas by default the library
        // swallows them so the list cannot scroll during a refresh.
        if (!mMode.permitsPullToRefresh() || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotion = mLastMotion = position(event);
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh() || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotion = mLastMotion = position(event);
                mBeingDragged = false;
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!mBeingDragged) {
                    checkDragStart(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    // Pulled (with friction) further than a spinner's height: refresh.
                    float pulled = Math.abs(position(event) - mInitialMotion) / FRICTION;
                    // The threshold here is a fixed 48dp, whereas the library refreshes once the
                    // pull passes the loading layout's own height.
                    if (pulled > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                        // The listener runs at once on release here, whereas the library calls it
                        // only after the header has scrolled into its refreshing position.
                        startRefreshing(mCurrentMode);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                return false;
        }
        return false;
    }

    public enum Mode {
        /**
         * This stub has only these four modes, whereas the library also has MANUAL_REFRESH_ONLY
         * and the deprecated PULL_DOWN_TO_REFRESH and PULL_UP_TO_REFRESH.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
