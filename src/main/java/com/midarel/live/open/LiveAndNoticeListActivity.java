/*
 * Shows a titled screen with two tabs, live records and live notices, each backed by a fragment in
 * a ViewPager. initData reads an optional "position" extra. initUI wires the pager to its adapter
 * and tab strip and then selects that page, so initUI must run after initData for the extra to
 * take effect.
 */
package com.midarel.live.open;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.live.databinding.LiveActivityBindLiveAndNoticeListBinding;
import com.midarel.live.open.ui.notice.MyLiveListFragment;
import com.midarel.live.open.ui.notice.MyLiveNoticeListFragment;

/**
 * 我的直播页面：直播记录与直播预告
 */
public class LiveAndNoticeListActivity extends SimpleTitleViewBindingActivity<LiveActivityBindLiveAndNoticeListBinding> {

    /**
     * The adapter creates each fragment once and caches it in these fields, so repeated getItem
     * calls return the same instance.
     */
    private MyLiveListFragment myLiveListFragment;
    private MyLiveNoticeListFragment myLiveNoticeListFragment;

    // 0： 直播记录页 ，1：直播预告页
    private int initPosition = 0;
    private MyPagerAdapter adapter;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的直播");
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // When the extra or its key is absent, the position defaults to 0, the records tab;
            // other values are passed to setCurrentItem unchanged.
            this.initPosition = getIntent().getExtras().getInt("position", 0);
        }
    }

    @Override
    public void initUI() {
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both fragments alive while the other page is
        // shown.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabs.setViewPager(binding.pager);
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);
        // The page is selected last, after the adapter and tab strip are set up, so the requested
        // initial tab is shown.
        binding.pager.setCurrentItem(initPosition);
    }
    @Override
    public String getTrackerName() {

        return "我的直播页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The title order matches the getItem cases: index 0 is records and index 1 is notices.
         * getCount comes from this array, so adding a title also needs a matching case.
         */
        private final String[] titles = {"直播记录", "直播预告"};

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            // Both fragments receive an empty Bundle. A position above 1 falls through to the
            // default case and yields null.
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (myLiveListFragment == null) {
                        myLiveListFragment = MyLiveListFragment.newInstance(bundle);
                    }
                    return myLiveListFragment;
                case 1:
                    if (myLiveNoticeListFragment == null) {
                        myLiveNoticeListFragment = MyLiveNoticeListFragment.newInstance(bundle);
                    }
                    return myLiveNoticeListFragment;
                default:
                    break;
            }

            return null;
        }
    }
}
