package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * TabBar bound to a ViewPager: one tab per page, titled by addDataList or else by the adapter's
 * page titles; paging moves the indicator, and tapping a tab shows its page.
 */
public class TabBarViewPage extends TabBar {
    private ViewPager viewPager;
    private List<? extends CharSequence> tabTitles;

    public TabBarViewPage(Context context) {
        this(context, null);
    }

    public TabBarViewPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                if (position < tabsContainer.getChildCount()) {
                    scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                onItemClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollToChild(viewPager.getCurrentItem(), 0);
                }
            }
        });
        rebuildTabs();
    }

    /** Titles of the tabs, in page order; replaces the adapter's page titles. */
    public void addDataList(List<? extends CharSequence> titles) {
        this.tabTitles = titles;
        if (viewPager != null) {
            rebuildTabs();
        }
    }

    /** Background of the whole bar and of the selected tab. */
    public void setBackgroundDrawable(Drawable barBackground, Drawable selectedBackground) {
        setBackground(barBackground);
        selectedTabBackground = selectedBackground;
        updateTabStyles();
    }

    private void rebuildTabs() {
        tabsContainer.removeAllViews();
        tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = tabTitles != null && i < tabTitles.size() ? tabTitles.get(i) : viewPager.getAdapter().getPageTitle(i);
            addTextTab(i, title == null ? "" : title.toString());
        }
        currentPosition = viewPager.getCurrentItem();
        selectedPosition = currentPosition;
        updateTabStyles();
        post(() -> scrollToChild(currentPosition, 0));
    }

    @Override
    public boolean setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
        return true;
    }
}
