/*
 * Hosts RefundDetailFragment in a container of its own layout, passing on the refund id from the
 * intent. The screen is tracked under its own tracker name.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;

import com.brilaria.base.ui.refund.RefundDetailFragment;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

/**
 * Refund detail of a curtain order: the refund given by "rejectId", shown by RefundDetailFragment.
 */
public class LxjRefundOrderDetailActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_refund;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        Bundle extras = getIntent().getExtras();
        Bundle args = new Bundle();
        // The extra "rejectId" is passed on under the key "rejectedId". Missing extras give null.
        args.putString("rejectedId", extras == null ? null : extras.getString("rejectId"));
        FragmentMangerHelper.addFragment(fm, R.id.refund_fragment_container, RefundDetailFragment.newInstance(args), "RefundDetailFragment");
    }

    @Override
    public String getTrackerName() {
        return "帘想家退款详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
