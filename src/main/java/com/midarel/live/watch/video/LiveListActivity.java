/*
 * Hosts LiveListFragment in the R.id.main container of a toolbar layout titled 直播列表, and turns on
 * page tracking under the same screen name that LiveAdapter sends with its click events.
 */
package com.midarel.live.watch.video;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;

public class LiveListActivity extends SimpleTitleActivity {

    private LiveListFragment fragment;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "直播列表");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        fragment = new LiveListFragment();
        // The fragment is added under the tag "LiveListFragment".
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, fragment, "LiveListFragment");
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getTrackerName() {
        return "商铺直播列表页";
    }

}
