/*
 * Hosts RefundAuditFragment, handing it this activity's intent extras, which must carry the
 * "rejectedId" that fragment loads by. The same container later receives RefundDetailFragment
 * after a decision is sent.
 */
package com.brilaria.base.ui.refund;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class RefundSellerAuditActivity extends BaseActivity {

    private FragmentManager mFm;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_reufnd_audit_seller;
    }

    @Override
    public void initData() {
        // initBaseUI reads mFm, so this assignment has to come first.
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        RefundAuditFragment mRefundAuditFragment = RefundAuditFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(mFm, R.id.refund_seller_audit_container, mRefundAuditFragment, "refundAuditFragment");
    }

    @Override
    public String getTrackerName() {
        return "退款退货编辑页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
