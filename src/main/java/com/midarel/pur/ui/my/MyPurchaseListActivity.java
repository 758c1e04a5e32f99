/*
 * Shows the user's purchase orders in four tabs: under review, seeking, found and all. Each tab is
 * a MyPurchaseListFragment that learns its category from the KEY_TYPE value in its arguments. The
 * pager adapter creates each fragment once and caches it in the activity's fields. setTabsValue
 * styles the tab strip using the display metrics that initData stores, so the tab styling depends
 * on initData having run first.
 */
package com.midarel.pur.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.trade.databinding.ActivityPurchaseListBinding;

/**
 * 我的采购列表——>Fragment ViewPager
 */
public class MyPurchaseListActivity extends SimpleTitleViewBindingActivity<ActivityPurchaseListBinding> {
    /**
     * These four values equal the tab positions 0 to 3 and are passed to each fragment under
     * KEY_TYPE to choose which orders it lists.
     */
    public static final int TYPE_SHENHE = 0;
    public static final int TYPE_QIUGOU = 1;
    public static final int TYPE_FIND = 2;
    public static final int TYPE_ALL = 3;

    public static final String KEY_TYPE = "type";
    /**
     * Used only to convert dp and sp sizes to pixels for the tab strip.
     */
    private DisplayMetrics dm;

    private MyPagerAdapter adapter;

    private MyPurchaseListFragment fragmentShenhe, fragmentQiugou, fragmentFind, fragmentAll;
    private int initPosition;

    @Override
    public void initData() {
        dm = context.getResources().getDisplayMetrics();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的采购");
    }

    private void setTabsValue() {
        binding.tabs.setShouldExpand(false);
        binding.tabs.setDividerColor(Color.TRANSPARENT);
        // Sizes are given in dp and converted for the screen. At density 3.0, the 1dp underline
        // becomes 3 px and the 4dp indicator 12 px. The 16sp text becomes 48 px at a font scale of
        // 1.
        binding.tabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        binding.tabs.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        binding.tabs.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, dm));
        binding.tabs.setIndicatorColor(MyApplication.app().getThemeColor());
        binding.tabs.setSelectedTextColor(MyApplication.app().getThemeColor());
        binding.tabs.setTabBackground(0);
    }

    @Override
    public void initUI() {
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        binding.pager.setAdapter(adapter);
        // A limit of 4 on either side covers all four pages, so once created no tab fragment is
        // torn down when the user switches tabs.
        binding.pager.setOffscreenPageLimit(4);
        // The tab strip is bound after the adapter is set, so it can read the titles and count
        // from the adapter.
        binding.tabs.setViewPager(binding.pager);
        setTabsValue();
        binding.pager.setCurrentItem(initPosition);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The array length sets the page count, and its order must match the switch cases in
         * getItem.
         */
        private final String[] titles = {" 审核 ", "  求购中  ", "  已找到  ", " 全部 "};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each case builds its fragment only on first request and returns the cached instance
            // afterwards. The default branch is not reached while the count is 4.
            Bundle bundle = null;
            switch (position) {
                case 0:
                    if (fragmentShenhe == null) {
                        bundle = new Bundle();
                        bundle.putInt(KEY_TYPE, TYPE_SHENHE);
                        fragmentShenhe = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(bundle);
                    }
                    return fragmentShenhe;
                case 1:
                    if (fragmentQiugou == null) {
                        bundle = new Bundle();
                        bundle.putInt(KEY_TYPE, TYPE_QIUGOU);
                        fragmentQiugou = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(bundle);
                    }
                    return fragmentQiugou;
                case 2:
                    if (fragmentFind == null) {
                        bundle = new Bundle();
                        bundle.putInt(KEY_TYPE, TYPE_FIND);
                        fragmentFind = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(bundle);
                    }
                    return fragmentFind;
                case 3:
                    if (fragmentAll == null) {
                        bundle = new Bundle();
                        bundle.putInt(KEY_TYPE, TYPE_ALL);
                        fragmentAll = (MyPurchaseListFragment) MyPurchaseListFragment.newInstance(bundle);
                    }
                    return fragmentAll;
                default:
                    return null;
            }
        }
    }

    /**
     * Reported as the screen name for tracking, which isTracker turns on for this activity.
     */
    @Override
    public String getTrackerName() {
        return "我的采购页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
