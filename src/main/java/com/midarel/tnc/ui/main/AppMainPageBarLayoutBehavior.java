/*
 * Keeps an AppBarLayout from drifting on after a fling and caps how far it can collapse. A touch
 * down or the start of a new nested scroll stops a running fling by reaching the superclass's
 * private fling runnable and OverScroller through reflection. A fling-type pre-scroll sets
 * isFlinging; each intercepted touch copies it into shouldBlockNestedScroll, which makes the
 * nested scroll callbacks skip the superclass until onStopNestedScroll clears both flags. Each
 * layout recomputes maxScrollH from the ViewPager2's current list page, and setTopAndBottomOffset
 * clamps every offset to it.
 */
package com.midarel.tnc.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.uilib.util.UIUtil;
import com.midarel.yft.R;

import java.lang.reflect.Field;

public class AppMainPageBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Set true by any nested pre-scroll of type TYPE_FLING and cleared only in onStopNestedScroll.
     */
    private boolean isFlinging;
    /**
     * A snapshot of isFlinging taken on each intercepted touch; while true, onNestedPreScroll and
     * onNestedScroll skip the superclass.
     */
    private boolean shouldBlockNestedScroll;
    private static final String TAG = "AppbarLayoutBehavior";
    /**
     * While false, every touch is intercepted. The next stopAppbarLayoutFling sets it back to true
     * and starts a scroll from verticalOffset to scrollHeight.
     */
    private boolean canup = true ;
    /**
     * maxScrollH is recomputed on every layout; recyclerViewH holds a child count, not a height.
     */
    private int  scrollHeight = 0,verticalOffset = 0,maxScrollH = 0,recyclerViewH = 0;
    /**
     * Equal to the nested-scroll type value used for non-touch (fling) scrolling.
     */
    private static final int TYPE_FLING = 1;
    private ViewPager2 viewPager;


    public void setCanup(boolean canup) {
        this.canup = canup;
    }

    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public AppMainPageBarLayoutBehavior (Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Taken before the canup check, so even a consumed touch records whether a fling was
        // running.
        shouldBlockNestedScroll = isFlinging;
        // Returning true here skips the ACTION_DOWN fling stop below.
        if(!canup){
            return true ;
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
    /**
     * Looks two classes up from this one for the fling runnable field, first as "mFlingRunnable",
     * then as "flingRunnable" if that name is absent. Returns null only when a superclass is
     * missing.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Class<?> classHeaderBehavior = this.getClass().getSuperclass();
        try {
            Class<?> classBaseBehavior = null;
            if (classHeaderBehavior != null) {
                classBaseBehavior = classHeaderBehavior.getSuperclass();
            }
            if (classBaseBehavior != null) {
                return classBaseBehavior.getDeclaredField("mFlingRunnable");
            }
        } catch (NoSuchFieldException e) {
            Class<?> classBaseBehavior = classHeaderBehavior.getSuperclass().getSuperclass();
            if (classBaseBehavior != null) {
                return classBaseBehavior.getDeclaredField("flingRunnable");
            }
        }
        return null;
    }

    /**
     * Same two-level lookup as getFlingRunnableField, this time for the OverScroller field, named
     * "mScroller" or "scroller".
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Class<?> classHeaderBehavior = this.getClass().getSuperclass();
        try {
            Class<?> classBaseBehavior = null;
            if (classHeaderBehavior != null) {
                classBaseBehavior = classHeaderBehavior.getSuperclass();
            }
            if (classBaseBehavior != null) {
                return classBaseBehavior.getDeclaredField("mScroller");
            }
        } catch (NoSuchFieldException e) {
            Class<?> classBaseBehavior = classHeaderBehavior.getSuperclass().getSuperclass();
            if (classBaseBehavior != null) {
                return classBaseBehavior.getDeclaredField("scroller");
            }
        }
        return null;
    }

    /**
     * Removes the posted fling runnable from the view and clears the field, then aborts the
     * scroller if it is still animating. Reflection errors are printed and otherwise ignored.
     */
    public void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        Log.d("test", "stopAppbarLayoutFling" );
        try {
            Field f = getFlingRunnableField();
            Field f2 = getScrollerField();

            if (f != null) {
                f.setAccessible(true);
            }
            if (f2 != null) {
                f2.setAccessible(true);
            }

            Runnable flingRunnable = null;

            if (f != null) {
                flingRunnable = (Runnable) f.get(this);
            }

            OverScroller overScroller = (OverScroller) f2.get(this);

            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable);
                f.set(this, null);
            }
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }

            // Starts a scroll from y = verticalOffset that ends at scrollHeight. For example,
            // verticalOffset -200 and scrollHeight 0 give dy = 200, ending at 0.
            if(!canup){
                canup = true  ;
                if(overScroller != null){
                    overScroller.startScroll(overScroller.getCurrX(), verticalOffset, 0, scrollHeight - verticalOffset);
                }

            }


        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target,
                                       int nestedScrollAxes, int type) {
        // Every new nested scroll first halts any fling, so the bar and the dragged list do not
        // move at the same time.
        stopAppbarLayoutFling(child);

        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        // This flag blocks scrolling only after the next intercepted touch copies it into
        // shouldBlockNestedScroll.
        if(type == TYPE_FLING){
            isFlinging = true ;
        }
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Log.d("test", "child.y = cc " + child.getY());
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }


    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Clearing both flags here means blocking lasts no longer than the current nested scroll.
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Any offset whose magnitude reaches maxScrollH is pinned to -maxScrollH. With maxScrollH
        // 300, an offset of -250 passes and -400 becomes -300. With maxScrollH 0, every offset
        // becomes 0.
        return super.setTopAndBottomOffset(maxScrollH <= Math.abs(offset) ? -maxScrollH : offset);
    }



    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        // Runs before the superclass lays out, so offsets applied during this layout use the new
        // cap.
        calculateMaxScrollH(parent, abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    private void calculateMaxScrollH(@NonNull CoordinatorLayout parent, AppBarLayout abl) {
        viewPager = parent.findViewById(R.id.vp_pur);
        View shrinkView = parent.findViewById(R.id.i_featured_market);
        int parentHeight = parent.getMeasuredHeight();
        int totalScrollRange = abl.getTotalScrollRange();
        // First estimate: the featured view's height plus the bar's scroll range minus the parent
        // height. It stands when the pager has no adapter or the fragment is not added.
        maxScrollH = shrinkView.getHeight() + totalScrollRange - parentHeight;

        // 获取RecyclerView
        VP2FragmentAdapter adapter = (VP2FragmentAdapter) viewPager.getAdapter();
        if (adapter != null) {
            // The cast requires every page the adapter creates to be a MainProListFragment.
            MainProListFragment fragment = (MainProListFragment) adapter.createFragment(viewPager.getCurrentItem());
            if (fragment.isAdded()) {
                if (fragment.getRecyclerView() != null
                        && (fragment.getRecyclerView().getAdapter().getItemCount() > 0)) {
                    // Counts only the rows currently attached to the RecyclerView, not the
                    // adapter's item count.
                    recyclerViewH = fragment.getRecyclerView().getChildCount();
                } else {
                    recyclerViewH =  0;
                }

                // 最大滚动距离按列表子项数量和底部栏高度计算
                maxScrollH = totalScrollRange + UIUtil.getPxSize(fragment.getRecyclerView().getContext(), com.midarel.nim.R.dimen.qb_px_8)
                        + UIUtil.getPxSize(fragment.getRecyclerView().getContext(), com.midarel.lib.R.dimen.bottom_bar_height)
                        - parentHeight
                        + recyclerViewH *UIUtil.getPxSize(fragment.getRecyclerView().getContext(), com.midarel.lib.R.dimen.qb_px_109);
                // For example, with a range of 600, the two fixed dimens summing to 150, a parent
                // of 1800 and 4 children at 300 each: 600 + 150 - 1800 + 1200 = 150.
                if (recyclerViewH == 0) {
                    // An empty list still gets a fixed extra distance, so the bar can collapse by
                    // that amount.
                    maxScrollH = maxScrollH + UIUtil.getPxSize(fragment.getRecyclerView().getContext(), com.midarel.lib.R.dimen.qb_px_160);
                }
                // Negative results are floored at 0, which makes setTopAndBottomOffset pin every
                // offset to 0.
                if (maxScrollH < 0) {
                    maxScrollH = 0;
                }
            }
        }
    }
}
