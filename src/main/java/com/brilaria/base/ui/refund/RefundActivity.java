/*
 * Hosts the refund-application form. initData fetches the fragment manager, initBaseUI adds a
 * RefundApplyFragment built from this activity's intent extras, and activity results are passed to
 * that fragment. The add relies on mFm, so initData has to have run first.
 */
package com.brilaria.base.ui.refund;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

/**
 * 退款退货[申请退款]界面
 */

public class RefundActivity extends BaseActivity {

    private FragmentManager mFm;

    private RefundApplyFragment mRefundApplyFragment;
    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_refund;
    }

    @Override
    public void initData() {
        mFm = getSupportFragmentManager();
    }


    @Override
    public void initBaseUI() {

        mRefundApplyFragment = RefundApplyFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm,R.id.refund_fragment_container,mRefundApplyFragment,"refundApplyFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand to the fragment, whose handler turns request code 16 into
        // an added photo; this relies on initBaseUI having already created mRefundApplyFragment.
        mRefundApplyFragment.onActivityResult(requestCode,resultCode,data);

    }

    @Override
    public String getTrackerName() {
        return "退款退货申请页";
    }


    @Override
    public boolean isTracker() {
        return true;
    }
}
