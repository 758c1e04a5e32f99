/*
 * Hosts one LogisticDetailFragment. initData keeps the support fragment manager, and initBaseUI
 * hands the launching intent's extras, unchanged, to LogisticDetailFragment.newInstance. It then
 * adds the fragment into logistic_info_container under the tag "logisticDetailFragment". Page
 * views are reported under a fixed tracker name.
 */
package com.brilaria.base.ui.logitic;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class LogisticInfoActivity extends BaseActivity {

    private FragmentManager mFm;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_logistic_info;
    }

    @Override
    public void initData() {
        mFm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        Bundle bundle = getIntent().getExtras();
        LogisticDetailFragment fragment = LogisticDetailFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(mFm, R.id.logistic_info_container, fragment, "logisticDetailFragment");
    }

    @Override
    public String getTrackerName() {
        return "查看物流页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
