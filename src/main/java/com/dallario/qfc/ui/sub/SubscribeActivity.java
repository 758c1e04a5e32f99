/*
 * Hosts MySubscribeFragment in the common fragment layout, passing the launching intent's extras
 * on as the fragment's arguments; initBaseUI relies on initData having already stored the fragment
 * manager.
 */
package com.dallario.qfc.ui.sub;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.trade.R;

public class SubscribeActivity extends BaseActivity {

    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        MySubscribeFragment fragment = (MySubscribeFragment) MySubscribeFragment.newInstance(getIntent().getExtras());
        // The tag lets the fragment be found again by name through the same manager.
        FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "MySubscribeFragment");
    }
}
