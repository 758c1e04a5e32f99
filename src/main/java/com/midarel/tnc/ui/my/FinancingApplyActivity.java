/*
 * Hosts FinancingApplyFragment in the common single-container layout and hands it the launching
 * intent's extras.
 */
package com.midarel.tnc.ui.my;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;

public class FinancingApplyActivity extends BaseActivity {
    private FinancingApplyFragment fragment;

    @Override
    public void initData() {

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initBaseUI() {
        // The fragment is built here, and initData is left empty, then added to container
        // R.id.main under its class name as tag.
        fragment = (FinancingApplyFragment) FinancingApplyFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, fragment, "FinancingApplyFragment");
    }
}
