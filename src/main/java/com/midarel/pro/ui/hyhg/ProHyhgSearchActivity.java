/*
 * Hosts ProHyhgSearchFragment under a simple title bar. initTitle sets the title, and initUI adds
 * a new fragment instance, built from an empty Bundle, into the layout's R.id.main container under
 * the tag "ProHyhgSearchFragment".
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

/**
 * @类描述:花样画稿搜索页面
 */
public class ProHyhgSearchActivity extends SimpleTitleActivity {

    private ProHyhgSearchFragment searchFragment;

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        setMiddleView(true, "花型搜索");
        setLeftBackView(true);
    }

    @Override
    public int getActivityLayout() {
        // This layout supplies the R.id.main container that the search fragment is added
        // into.
        return R.layout.activity_fragment_toolbar;
    }

    @Override
    public void initUI() {
        searchFragment = ProHyhgSearchFragment.newInstance(new Bundle());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, searchFragment, "ProHyhgSearchFragment");
    }

    /**
     * Returns the same name that the main page's search-box event reports as screen_name.
     */
    @Override
    public String getTrackerName() {
        return "花型设计关键词搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
