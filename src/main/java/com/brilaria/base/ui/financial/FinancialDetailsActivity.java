/*
 * Hosts two tabs, "订单" and "结算", in a ViewPager. A FragmentPagerAdapter takes the page count and
 * titles from one array, and the tab strip is styled from display metrics and the app theme
 * colour. Each page's fragment is cached in an activity field and given a Bundle carrying its
 * trade type code. setTabsValue converts its sizes with dm, so initData must set dm before bindUI
 * runs.
 */
package com.brilaria.base.ui.financial;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindFinancialDetailBinding;

public class FinancialDetailsActivity extends SimpleTitleBindActivity {
    private static final String TAG = "FinancialDetailsActivity";

    private TradeActivityBindFinancialDetailBinding activityBinding;

    private DisplayMetrics dm;
    private MyPagerAdapter adapter;

    /**
     * Each tab fragment receives its type code in its arguments under this key.
     */
    public static final String KEY_TRADE_TYPE = "trade_type";

    public static final String WAIT_PAY_TYPE = "1";//待付款
    public static final String WAIT_DELIVER_TYPE = "2";//待发货

    private FinancialDetailsOrderFragment orderFragment;
    private FinancialDetailsSettlementFragment settlementFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_financial_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The array length sets the page count, and its order must match the positions in the
         * getItem switch.
         */
        private final String[] titles = {"订单", "结算"};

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
            // Each call builds a fresh Bundle and passes it, still empty, to newInstance. It is
            // then filled and set as the arguments, so a cached fragment has its arguments
            // replaced each time: the order page gets "1" and the settlement page gets "2".
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (orderFragment == null) {
                        orderFragment = FinancialDetailsOrderFragment.newInstance(bundle);
                    }
                    bundle.putString(KEY_TRADE_TYPE, WAIT_PAY_TYPE);//待 付款
                    orderFragment.setArguments(bundle);

                    return orderFragment;
                case 1:
                    if (settlementFragment == null) {
                        settlementFragment = FinancialDetailsSettlementFragment.newInstance(bundle);
                    }
                    bundle.putString(KEY_TRADE_TYPE, WAIT_DELIVER_TYPE);//待 发货
                    settlementFragment.setArguments(bundle);
                    return settlementFragment;
            }
            // Positions other than 0 and 1 return null; getCount keeps the pager at 2.
            return null;
        }
    }

    @Override
    public void bindUI(ViewDataBinding view) {
        activityBinding = (TradeActivityBindFinancialDetailBinding) view;
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        activityBinding.pager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages attached while switching.
        activityBinding.pager.setOffscreenPageLimit(2);
        // The strip is linked after the adapter is set, so it can read the titles from it.
        activityBinding.tabs.setViewPager(activityBinding.pager);

        setTabsValue();
    }

    @Override
    public void initData() {
        // These metrics provide the density used by the dp and sp conversions in setTabsValue.
        dm = context.getResources().getDisplayMetrics();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "资金明细");
    }

    /**
     * Sizes are converted to pixels and truncated to int; at a density of 2.0, the 4dp indicator
     * becomes 8px.
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        activityBinding.tabs.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        activityBinding.tabs.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底部线的高度
        activityBinding.tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        activityBinding.tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        // 设置Tab标题文字的大小
        activityBinding.tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // The indicator and the selected text share the theme colour from the application.
        activityBinding.tabs.setIndicatorColor(MyApplication.app().getThemeColor());
        // 设置选中Tab文字的颜色
        activityBinding.tabs.setSelectedTextColor(MyApplication.app().getThemeColor());
        activityBinding.tabs.setTabBackground(0);
    }
}
