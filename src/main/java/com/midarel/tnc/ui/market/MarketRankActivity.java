/*
 * Hosts a three-tab ranking screen. initBaseUI sizes a status-bar spacer and a header background
 * so the header extends under the transparent status bar, then links a ViewPager to a tab strip
 * through MyPagerAdapter. The adapter creates the new-product, hot-product and shop ranking
 * fragments on first request and keeps them in the activity's fields. All three share the one
 * Bundle made in initData, so initData must run before the pager asks for pages.
 */
package com.midarel.tnc.ui.market;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.R;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.yft.databinding.ActivityMarketRankBinding;

public class MarketRankActivity extends BaseViewBindingActivity<ActivityMarketRankBinding> {

    private Bundle bundle;
    private MyPagerAdapter adapter;
    private NewProRankFragment newProFragment;
    private HotProRankFragment hotProFragment;
    private ShopRankFragment shopRankFragment;

    @Override
    public String getTrackerName() {
        return "市场风云榜列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        bundle = new Bundle();
    }

    @Override
    public void initBaseUI() {

        RelativeLayout.LayoutParams vStatusParams = (RelativeLayout.LayoutParams) binding.vStatus.getLayoutParams();
        vStatusParams.height = StatusBarUtil.getStatusBarHeight(context);
        binding.vStatus.setLayoutParams(vStatusParams);

        RelativeLayout.LayoutParams ivBgParams = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
        // The background height is the status bar height plus the qb_px_184 dimension, so the
        // image covers both the bar area and the header below it.
        ivBgParams.height = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.qb_px_184);
        binding.ivBg.setLayoutParams(ivBgParams);

        StatusBarUtil.setTransparentAndTextWhite(this);
        StatusBarUtil.setStatusBarTransparency(this);

        binding.ivBack.setOnClickListener(v->finish());

        // There are only three pages, so a limit of 3 keeps every ranking fragment alive once it
        // is created, instead of destroying it when it goes off screen.
        binding.pager.setOffscreenPageLimit(3);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.tabs.setViewPager(binding.pager);

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * These titles set both the tab labels and getCount, so each index must have a matching
         * case in getItem.
         */
        private String[] titles = {"新品榜", "热销榜","店铺榜"};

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

            // Each fragment is created once, cached in the activity field and reused on later
            // calls from FragmentPagerAdapter.
            switch (position) {
                case 0:
                    if (newProFragment == null) {
                        newProFragment = (NewProRankFragment) NewProRankFragment.newInstance(bundle);
                    }
                    return newProFragment;
                case 1:
                    if (hotProFragment == null) {
                        hotProFragment = (HotProRankFragment) HotProRankFragment.newInstance(bundle);
                    }
                    return hotProFragment;
                case 2:
                    if (shopRankFragment == null) {
                        shopRankFragment = (ShopRankFragment) ShopRankFragment.newInstance(bundle);
                    }
                    return shopRankFragment;
            }
            // Reached only for a position outside 0 to 2, which getCount does not produce.
            return null;
        }

    }
}
