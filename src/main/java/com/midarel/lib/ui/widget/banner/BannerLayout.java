/*
 * Paging banner built on a horizontal RecyclerView with a PagerSnapHelper, so a fling stops on
 * exactly one page. A main-thread handler reposts autoPlayTask every AUTO_PLAY_DURATION ms while
 * playing; the task advances currentIndex and scrolls there. A scroll listener reads the page back
 * once scrolling settles, so user swipes and auto-play share currentIndex. refreshIndicator pushes
 * currentIndex to the outside indicator adapter and to the built-in dots. Playing runs only with
 * more than one page while attached, and stops on detach and while a finger is down.
 */
package com.midarel.lib.ui.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner: a horizontal RecyclerView that snaps page by page and, with more than one page, moves
 * to the next page every few seconds (back to the first after the last). The current page is
 * shown by an outside indicator list (setIndicatorContainer/setIndicatorAdapter) or, when the dot
 * drawables are set, by a row of dots at the bottom of the banner.
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    /**
     * Bound to the main looper so the task runs on the UI thread, where the views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView indicatorContainer;
    private IndicatorAdapter indicatorAdapter;
    private final LinearLayout dots;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;
    /**
     * Item count captured in setAdapter; later changes to the adapter's contents do not update it.
     */
    private int bannerSize;
    private int currentIndex;
    private static final int AUTO_PLAY_DURATION = 4000;
    /**
     * The wanted play state; setPlaying applies it only when the other conditions allow.
     */
    private boolean autoPlaying = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (bannerSize > 1) {
                // Wraps around: with 3 pages the index goes 1, 2, 0, 1 and so on.
                currentIndex = (currentIndex + 1) % bannerSize;
                if (currentIndex == 0) {
                    // The jump back to the first page is instant rather than a smooth scroll back
                    // across every page.
                    recyclerView.scrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(currentIndex);
                }
                refreshIndicator();
                // Reposts itself; with one page or none the chain ends here.
                handler.postDelayed(this, AUTO_PLAY_DURATION);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible item counts, so a page left half scrolled in does not
                    // change the index.
                    int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION && first != currentIndex) {
                        currentIndex = first;
                        refreshIndicator();
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 8 dp in pixels: at density 2.0 that is 16 px.
        dotsLp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(dots, dotsLp);
    }

    public void setmSelectedDrawable(Drawable drawable) {
        this.mSelectedDrawable = drawable;
    }

    public void setmUnselectedDrawable(Drawable drawable) {
        this.mUnselectedDrawable = drawable;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // A null adapter counts as zero pages, which turns off both auto-play and the dots.
        bannerSize = adapter == null ? 0 : adapter.getItemCount();
        currentIndex = 0;
        dots.removeAllViews();
        // Dots are built only when a selected drawable is set and there is more than one page;
        // refreshIndicator then draws them.
        if (mSelectedDrawable != null && bannerSize > 1) {
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < bannerSize; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, 0, margin, 0);
                dots.addView(dot, lp);
            }
        }
        refreshIndicator();
        // Restarts the timer, so a new adapter waits a full period before its first automatic
        // move.
        setPlaying(autoPlaying);
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public void setIndicatorContainer(RecyclerView container) {
        this.indicatorContainer = container;
    }

    public void setIndicatorAdapter(IndicatorAdapter adapter) {
        this.indicatorAdapter = adapter;
        // The container gets the adapter only if it does not hold it already; without
        // setIndicatorContainer first, the adapter is kept but not shown.
        if (indicatorContainer != null && indicatorContainer.getAdapter() != adapter) {
            indicatorContainer.setAdapter(adapter);
        }
        refreshIndicator();
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }

    private void refreshIndicator() {
        if (indicatorAdapter != null) {
            indicatorAdapter.setPosition(currentIndex);
        }
        // Dot i is drawn selected when i equals currentIndex, every other dot unselected.
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageDrawable(i == currentIndex ? mSelectedDrawable : mUnselectedDrawable);
        }
    }

    private void setPlaying(boolean play) {
        // Removing first keeps at most one pending post, however often this is called.
        handler.removeCallbacks(autoPlayTask);
        // When not attached nothing is posted; onAttachedToWindow starts it later.
        if (play && bannerSize > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, AUTO_PLAY_DURATION);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // pause while the user drags, resume on release
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            setPlaying(false);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Restarts with a fresh full delay, not the time that was left before the touch.
            setPlaying(autoPlaying);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before detaching so no post outlives the view.
        setPlaying(false);
        super.onDetachedFromWindow();
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Indicator dots: one image per page, the current one drawn with the selected drawable.
     */
    public static class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Margin in pixels, applied on all four sides of each dot.
         */
        private final int margin;
        private final Drawable selectedDrawable;
        private final Drawable unselectedDrawable;
        private final int count;
        private int currentPosition;

        public IndicatorAdapter(int margin, Drawable selectedDrawable, Drawable unselectedDrawable, int count) {
            this.margin = margin;
            this.selectedDrawable = selectedDrawable;
            this.unselectedDrawable = unselectedDrawable;
            this.count = count;
        }

        /**
         * Rebinds every dot, since both the old and the new position change their drawable.
         */
        public void setPosition(int position) {
            this.currentPosition = position;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView dot = new ImageView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            dot.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(dot) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageDrawable(position == currentPosition ? selectedDrawable : unselectedDrawable);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
