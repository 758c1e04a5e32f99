/*
 * Hosts a ChangeBankInfoFragment in the shared container and passes the intent's extras straight
 * through as its arguments, which must carry the current account info under "info".
 */
package com.brilaria.base.ui.fund.v2.open.bank;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class ChangeBankInfoActivity extends BaseActivity {

    private ChangeBankInfoFragment fragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        fragment = ChangeBankInfoFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, fragment, "ChangeBankInfoFragment");
    }
}
