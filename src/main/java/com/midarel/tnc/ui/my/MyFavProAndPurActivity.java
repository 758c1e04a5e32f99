/*
 * Builds a four-tab pager of favourite lists over one ViewPager and its tab strip. initUI installs
 * an adapter that creates each tab's fragment on first request and caches it in fragments, so the
 * pager gets the same instance for a position every time. The titles and the page count both come
 * from TITLES, and the tab strip is linked only after the adapter is set.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dallario.qfc.ui.fav.MyFavPurchaseFragment;
import com.lanmelia.base.ui.fav.MyFavCompFragment;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.pattern.ui.my.MyFavPatternFragment;
import com.midarel.yft.databinding.MyActivityFavMainBinding;
import com.pro.qfc.ui.fav.MyFavProductFragment;

/**
 * My favourites: products, purchase requests, patterns and shops, one tab each.
 */
public class MyFavProAndPurActivity extends SimpleTitleViewBindingActivity<MyActivityFavMainBinding> {
    private static final String[] TITLES = {"产品", "求购", "花型", "店铺"};
    /**
     * Holds one slot per title, and getItem fills each slot on demand. Its length follows TITLES,
     * so adding a title also needs a matching switch case.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];

    @Override
    public void initData() {
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的收藏");
    }

    @Override
    public void initUI() {
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The null check builds each position's fragment only once; later calls return the
                // cached instance.
                if (fragments[position] == null) {
                    Bundle args = new Bundle();
                    // The case order must match TITLES: 0, 1 and 2 map to their own fragments, and
                    // any other index falls to the shop list. Only index 3 can reach the default
                    // case, because getCount returns 4.
                    switch (position) {
                        case 0:
                            fragments[position] = MyFavProductFragment.newInstance(args);
                            break;
                        case 1:
                            fragments[position] = MyFavPurchaseFragment.newInstance(args);
                            break;
                        case 2:
                            fragments[position] = MyFavPatternFragment.newInstance(args);
                            break;
                        default:
                            fragments[position] = MyFavCompFragment.newInstance(args);
                            break;
                    }
                }
                return fragments[position];
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // A limit equal to the tab count keeps every page alive while the user switches tabs, so
        // no page is rebuilt.
        binding.pager.setOffscreenPageLimit(TITLES.length);
        // The strip is linked after setAdapter, so the pager already has its adapter when the
        // strip attaches.
        binding.tabs.setViewPager(binding.pager);
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "我的收藏";
    }
}
