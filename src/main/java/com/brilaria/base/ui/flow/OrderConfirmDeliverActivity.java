/*
 * Hosts the ship-order screen. initData gets the support fragment manager, and initBaseUI then
 * adds an OrderConfirmDeliverFragment built from the launch extras into order_confirm_container.
 */
package com.brilaria.base.ui.flow;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class OrderConfirmDeliverActivity extends BaseActivity {

    private FragmentManager mFm;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_order_deliver;
    }

    @Override
    public void initData() {
        mFm = getSupportFragmentManager();

    }

    @Override
    public void initBaseUI() {
        // Passes the intent extras straight through as the fragment's arguments, which is where
        // the fragment reads the order id.
        OrderConfirmDeliverFragment fragment = OrderConfirmDeliverFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm, R.id.order_confirm_container, fragment, "orderConfirmDeliverFragment");
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "确认发货页";
    }
}
