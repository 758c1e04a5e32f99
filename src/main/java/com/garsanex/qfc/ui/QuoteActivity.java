/*
 * Hosts a single QuoteFragment in the common fragment layout, built from the launching intent's
 * extras, and forwards activity results to it.
 */
package com.garsanex.qfc.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.trade.R;

public class QuoteActivity extends BaseActivity {

    private QuoteFragment quoteFragment;

    private FragmentManager fm;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        // initBaseUI adds the fragment through fm, so it relies on this having run first.
        fm = this.getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        quoteFragment = (QuoteFragment) QuoteFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, quoteFragment, "QuoteFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // quoteFragment is set in initBaseUI; forwarding lets the fragment handle results of
        // activities it started through this host.
        quoteFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTrackerName() {
        return "报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
