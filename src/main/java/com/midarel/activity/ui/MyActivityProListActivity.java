/*
 * Hosts four tabs of one activity's products in a ViewPager: all products, then three lists
 * filtered by auditStatus "0", "1" and "2". Each tab fragment receives the "id" extra from the
 * launching intent. The first tab also receives userMaximum and canRegisterNum. The adapter builds
 * each fragment on first request and caches it in a field. The intent must carry extras, because
 * getExtras() is dereferenced directly.
 */
package com.midarel.activity.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.pro.databinding.ProActivityBindActivityListProMyBinding;

public class MyActivityProListActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityListProMyBinding> {
    /**
     * Support fragment manager, obtained in initData and passed to the pager adapter.
     */
    private FragmentManager fm;

    private MyAllActivityProListFragment allFragment;
    private MyActivityProListFragment checkingFragment;
    private MyActivityProListFragment passFragment;
    private MyActivityProListFragment refuseFragment;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "活动列表");
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }


    @Override
    public void initUI() {
        binding.vp.setAdapter(new MyPagerAdapter(fm));
        // A limit of 4 covers the other three pages, so every tab stays created and does not
        // reload when the user switches tabs.
        binding.vp.setOffscreenPageLimit(4);
        binding.tabs.setViewPager(binding.vp);
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The length of this array sets the tab count, and its order must match the cases 0 to 3
         * in getItem.
         */
        private final String[] titles = {"全部", "审核中", "已通过", "已驳回"};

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
            fm.beginTransaction();
            Bundle bundle = new Bundle();
            // Missing extras fall back to "", and the fragments then read an empty id.
            bundle.putString("id", getIntent().getExtras().getString("id", ""));

            switch (position) {
                case 0:
                    if (allFragment == null) {
                        // Empty auditStatus marks the unfiltered tab.
                        bundle.putString("auditStatus", "");
                        bundle.putString("userMaximum", getIntent().getExtras().getString("userMaximum", ""));
                        bundle.putString("canRegisterNum", getIntent().getExtras().getString("canRegisterNum", ""));
                        // Cached so later getItem calls return the same instance; the bundle built
                        // on those calls is not used.
                        allFragment = MyAllActivityProListFragment.newInstance(bundle);
                    }
                    return allFragment;
                case 1:
                    if (checkingFragment == null) {
                        bundle.putString("auditStatus", "0");
                        checkingFragment = MyActivityProListFragment.newInstance(bundle);
                    }
                    return checkingFragment;
                case 2:
                    if (passFragment == null) {
                        bundle.putString("auditStatus", "1");
                        passFragment = MyActivityProListFragment.newInstance(bundle);
                    }
                    return passFragment;
                case 3:
                    if (refuseFragment == null) {
                        bundle.putString("auditStatus", "2");
                        refuseFragment = MyActivityProListFragment.newInstance(bundle);
                    }
                    return refuseFragment;
            }
            // Only reached for positions outside 0 to 3, which getCount keeps from happening.
            return null;
        }
    }


    @Override
    public String getTrackerName() {
        return "活动商品列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
