/*
 * Shows the user's orders in five tabs. Each tab is a TradeListFragment that receives an order
 * status code and the searchType that chooses purchase or sold orders. initData reads the starting
 * tab and searchType from the intent extras and picks the tracker name, and initTitle picks the
 * matching title. bindUI sets up the pager and tab strip, styles the strip and selects the
 * starting tab. The pager adapter creates each fragment on first request and reuses it afterwards.
 */
package com.brilaria.base.ui.my;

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
import com.midarel.manager.login.LoginManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderListBinding;

public class MyTradeListActivity extends SimpleTitleBindActivity {
    private static final String Tag = "MyTradeListActivity";
    /**
     * Status codes sent to each fragment under KEY_TRADE_TYPE. They differ from the tab indices:
     * tabs 0 to 3 send their index plus one, and the last tab, all orders, sends "0".
     */
    public static final String WAIT_PAY_TYPE = "1";
    public static final String WAIT_DELIVER_TYPE = "2";
    public static final String WAIT_REV_TYPE = "3";
    public static final String REFUND_TYPE = "4";
    public static final String ALL_TYPE = "0";
    public static final String KEY_TRADE_TYPE = "trade_type";
    private TradeActivityBindOrderListBinding acBinding;
    /**
     * The LoginManager user type: USER_TYPE_BUYER lists purchase orders, any other value sold
     * orders. Passed unchanged to every tab's fragment and used for the title and the tracker name.
     */
    private int searchType;
    /**
     * The tab selected after binding. It is 0, the wait-for-payment tab, when the intent has no
     * extras or no "position" key.
     */
    private int initPosition;
    private DisplayMetrics dm;
    private MyPagerAdapter adapter;
    /**
     * Stays empty when the intent has no extras, because the name is chosen only inside the extras
     * branch.
     */
    private String trackerName = "";

    /**
     * Each cached fragment is returned on every later getItem call for the same position, so each
     * position keeps one instance.
     */
    private TradeListFragment waitPayFragment;
    private TradeListFragment waitRevFragment;
    private TradeListFragment waitDeliverFragment;
    private TradeListFragment allFragment;
    private TradeListFragment refundFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_list;
    }

    @Override
    public void initData() {
        // Kept for the dp and sp conversions that setTabsValue makes when styling the tab strip.
        dm = context.getResources().getDisplayMetrics();

        // Without extras, initPosition and searchType both stay 0 and the tracker name stays
        // empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            initPosition = getIntent().getExtras().getInt("position");
            searchType = getIntent().getExtras().getInt("searchType");
            if (searchType == LoginManager.USER_TYPE_BUYER) {
                trackerName = "采购订单页";
            } else {
                trackerName = "销售订单页";
            }
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        if (searchType == LoginManager.USER_TYPE_BUYER) {
            setMiddleView(true, "采购订单");
        } else {
            setMiddleView(true, "售出的订单");
        }
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        acBinding = (TradeActivityBindOrderListBinding) viewDataBinding;
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        acBinding.pager.setAdapter(adapter);
        // With five pages and a limit of 5, every other page is always within range, so once
        // created none of the fragments is destroyed while the user switches tabs.
        acBinding.pager.setOffscreenPageLimit(5);
        // Linked after the adapter is set, so the strip can take its five titles from the
        // adapter's getPageTitle.
        acBinding.tabs.setViewPager(acBinding.pager);
        //设置TabLayout属性
        setTabsValue();
        // Selected last, after the adapter and tab strip are in place, so the strip also shows the
        // starting tab as selected.
        acBinding.pager.setCurrentItem(initPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 对TabLayout的属性进行设置
     */
    private void setTabsValue() {
        //设置Tab不自动填充满屏幕
        acBinding.tabs.setShouldExpand(false);
        //设置Tab的分割线是透明的
        acBinding.tabs.setDividerColor(Color.TRANSPARENT);
        //设置Tab底部线的高度
        acBinding.tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        //设置Tab Indicator的高度
        acBinding.tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        //设置Tab标题文字的大小
        acBinding.tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        //设置Tab Indicator的颜色
        acBinding.tabs.setIndicatorColor(MyApplication.app().getThemeColor());
        //设置选中Tab文字的颜色
        acBinding.tabs.setSelectedTextColor(MyApplication.app().getThemeColor());
        //取消点击Tab时的背景色
        acBinding.tabs.setTabBackground(0);
    }

    /**
     * The order of titles fixes the order of tabs, and getCount returns its length, 5. getItem
     * must have a case for every index up to that count.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles = {"待付款", "待发货", "待收货", "退款/售后", "全部订单"};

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

        /**
         * Builds the arguments only when the slot's cached fragment is null. Example: position 1
         * creates a fragment with trade_type "2" and the current searchType, for the 待发货 tab.
         * Positions outside 0 to 4 return null, but getCount never allows them.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (waitPayFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, WAIT_PAY_TYPE);
                        bundle.putInt("searchType", searchType);
                        waitPayFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return waitPayFragment;
                case 1:
                    if (waitDeliverFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, WAIT_DELIVER_TYPE);
                        bundle.putInt("searchType", searchType);
                        waitDeliverFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return waitDeliverFragment;
                case 2:
                    if (waitRevFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, WAIT_REV_TYPE);
                        bundle.putInt("searchType", searchType);
                        waitRevFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return waitRevFragment;
                case 3:
                    if (refundFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, REFUND_TYPE);
                        bundle.putInt("searchType", searchType);
                        refundFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return refundFragment;
                case 4:
                    if (allFragment == null) {
                        bundle.putString(KEY_TRADE_TYPE, ALL_TYPE);
                        bundle.putInt("searchType", searchType);
                        allFragment = (TradeListFragment) TradeListFragment.newInstance(bundle);
                    }
                    return allFragment;
            }
            return null;
        }
    }

    /**
     * Returns the name chosen in initData: the purchase name for buyers, the sales name for other
     * user types, or an empty string when the intent had no extras.
     */
    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
