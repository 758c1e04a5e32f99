/*
 * Shows a ViewPager's pages as a row of title tabs inside a horizontally scrolling strip.
 * setViewPager must run first: it registers a page listener and builds the tabs from the pager's
 * adapter through notifyDataSetChanged, which needs the pager. During paging, that listener keeps
 * currentPosition and currentPositionOffset up to date so onDraw can slide the indicator. It also
 * sets selectedPosition so updateTabStyles can color the selected title, and it forwards every
 * event to the optional delegate listener. Style setters for drawn parts only invalidate, while
 * setters for tab properties reapply them to every tab.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: a title per page (the adapter's page titles), an indicator under the
 * current tab that follows the paging, a full-width underline and dividers between tabs. Tapping
 * a tab shows its page. Sizes are in px.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Holds one TextView per page in page order, so a child's index equals its page index.
     */
    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Reset from the adapter's count on each rebuild; zero stops both drawing and scrolling.
     */
    private int tabCount;
    /**
     * The page at the left of the current scroll; together with currentPositionOffset (0..1 toward
     * the next page) it positions the indicator.
     */
    private int currentPosition;
    /**
     * The page whose title gets selectedTextColor; it changes only on onPageSelected or a rebuild,
     * not partway through a swipe.
     */
    private int selectedPosition;
    private float currentPositionOffset;
    private int indicatorColor = Color.parseColor("#256CFE");
    /**
     * Black at alpha 0x1A (26 of 255, about 10% opaque).
     */
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int textColor = Color.parseColor("#333333");
    private int selectedTextColor = Color.parseColor("#256CFE");
    /**
     * These sizes are stored in px; the constructor fills them from dp, and the setters take px.
     */
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    private int textSize;
    private int tabBackgroundResId;
    /**
     * True gives every tab an equal share of the width (width 0, weight 1); false sizes each tab
     * to its text.
     */
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to at least the strip's width, which is what
        // expanded tabs divide between them.
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this is cleared, and the indicator, underline and
        // dividers are all drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(16);
        // Stored in px and applied with COMPLEX_UNIT_PX in updateTabStyles, so 15sp is converted
        // once here.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        dividerPaint.setStrokeWidth(dp(1));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The app's usual look: expanded tabs, transparent dividers, 1dp underline, 2dp indicator, 15sp text. */
    public void setDefaultTabsValue() {
        setDefaultTabsValue(true);
    }

    /**
     * Resets only the divider color, the two heights, the text size and the tab background; the
     * indicator, underline and text colors keep their values.
     */
    public void setDefaultTabsValue(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        dividerColor = Color.TRANSPARENT;
        underlineHeight = dp(1);
        indicatorHeight = dp(2);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        tabBackgroundResId = 0;
        updateTabStyles();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The adapter must be set before this call, or it throws.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Kept for onDraw; for example, halfway from page 1 to page 2 gives position 1 and
                // offset 0.5.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                if (position < tabsContainer.getChildCount()) {
                    // Moves the strip by the same fraction of the current tab's width, so the tabs
                    // scroll along with the pages.
                    scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
                }
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Title colors switch as soon as the pager reports a new selection.
                selectedPosition = position;
                updateTabStyles();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once paging stops, this snaps the strip to the current tab with no offset,
                // dropping any fractional scroll left from the swipe.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollToChild(PagerSlidingTabStrip.this.pager.getCurrentItem(), 0);
                }
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Builds the tabs right away, so the strip matches the adapter as soon as it is attached.
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        // A rebuild replaces every tab, and the styles are reapplied below; call this after the
        // adapter's count or titles change.
        tabsContainer.removeAllViews();
        tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // Each tab captures its own index; tapping it sets the pager's current item, and the
            // registered page listener then updates the strip.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab, i);
        }
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        updateTabStyles();
        // Posted because tab positions are zero until layout has run; after layout, scrollToChild
        // can read the real left edges.
        post(() -> scrollToChild(currentPosition, 0));
    }

    /**
     * Reapplies width mode, padding, background, text size and text color to every tab, so any
     * change to those fields or to the selection must call it.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            v.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            v.setPadding(tabPadding, 0, tabPadding, 0);
            // A resource id of 0 means no background, so any earlier one is cleared.
            if (tabBackgroundResId != 0) {
                v.setBackgroundResource(tabBackgroundResId);
            } else {
                v.setBackground(null);
            }
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
            }
        }
        invalidate();
    }

    /**
     * Scrolls to the tab's left edge plus offset. Except for the first tab at rest, it backs off
     * 52dp so part of the previous tab stays visible. For example, left 300px with offset 0 at
     * density 2 scrolls to 196.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= dp(52);
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without tabs or in the layout editor preview.
        if (isInEditMode() || tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        int height = getHeight();
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        if (currentPositionOffset > 0f && currentPosition + 1 < tabsContainer.getChildCount()) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Blends linearly toward the next tab; for example, current 0..200, next 200..360 and
            // offset 0.25 give left 50 and right 240.
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        rectPaint.setColor(underlineColor);
        // The underline spans the whole container, which can be wider than the strip, and is drawn
        // first so the indicator covers it.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, rectPaint);
        dividerPaint.setColor(dividerColor);
        // One divider sits at the right edge of each tab except the last, inset by dividerPadding
        // at top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    /**
     * Setters for drawn parts only invalidate; setters that change tab views call updateTabStyles
     * instead.
     */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int px) {
        indicatorHeight = px;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int px) {
        underlineHeight = px;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    /**
     * Expects px, since updateTabStyles applies the size with COMPLEX_UNIT_PX.
     */
    public void setTextSize(int px) {
        textSize = px;
        updateTabStyles();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setTabBackground(int resId) {
        tabBackgroundResId = resId;
        updateTabStyles();
    }
}
