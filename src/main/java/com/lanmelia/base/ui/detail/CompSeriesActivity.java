/*
 * Hosts a company's product category screen as a single fragment in the common fragment layout.
 */
package com.lanmelia.base.ui.detail;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

public class CompSeriesActivity extends BaseActivity {
    private CompSeriesFragment fragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initBaseUI() {
        // Passes the intent extras through unchanged as the fragment's arguments, so the company
        // "id" reaches it.
        fragment = CompSeriesFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, fragment, "CompSeriesFragment");
    }

    @Override
    public void initData() {
    }
}
