/*
 * Shows LiveShareFragment in the common fragment layout and passes the intent's extras to it as
 * the fragment's arguments; initData has nothing to load.
 */
package com.midarel.live.open;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;

/**
 * Hosts LiveShareFragment (route /activity_live/share); the intent's extras are its arguments.
 */
public class LiveShareActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, LiveShareFragment.newInstance(getIntent().getExtras()), "LiveShareFragment");
    }
}
