/*
 * Hosts TextileLiveFragment in the common fragment container, passing its own intent extras on as
 * fragment arguments, and enables page tracking under a fixed page name.
 */
package com.midarel.live.watch.video;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;

public class TextileMediaActivity extends BaseActivity{

    private TextileLiveFragment textileLiveFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initBaseUI() {
        textileLiveFragment = (TextileLiveFragment) TextileLiveFragment.newInstance(getIntent().getExtras());
        // The fragment is added to R.id.main under a fixed tag.
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, textileLiveFragment,"TextileLiveFragment");
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "纺织直播页";
    }
}
