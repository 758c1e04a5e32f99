/*
 * Hosts RefundDetailFragment, handing it this activity's intent extras unchanged and placing it in
 * refund_fragment_container. The tracker name sent for it is fixed and tracking is always on.
 */
package com.brilaria.base.ui.refund;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class RefundDetailActivity extends BaseActivity {
    private FragmentManager mFm;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_refund;
    }

    @Override
    public void initData() {
        // mFm is set here and used by initBaseUI, so initData has to run before initBaseUI.
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        RefundDetailFragment insatance = RefundDetailFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm, R.id.refund_fragment_container, insatance, "RefundDetailFragment");
    }

    @Override
    public String getTrackerName() {
        return "退款退货详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
