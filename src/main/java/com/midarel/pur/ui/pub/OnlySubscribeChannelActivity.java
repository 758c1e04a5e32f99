/*
 * Hosts an AddCategoryFragment in the shared single-fragment layout so purchase categories can be
 * subscribed with no other content around them. initBaseUI builds the fragment, passes this
 * screen's tracker name as its previous page, and adds it to the main container.
 */
package com.midarel.pur.ui.pub;

import android.os.Bundle;

import com.dallario.qfc.ui.sub.AddCategoryFragment;
import com.dallario.qfc.ui.sub.SelectCategoryFragment;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pur.event.NewPurSubscribeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Subscribes purchase categories (channels) on their own. A saved subscription is announced
 * with NewPurSubscribeEvent and the screen closes.
 */
public class OnlySubscribeChannelActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        return com.midarel.trade.R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        Bundle bundle = new Bundle();
        // An empty cateCodes is passed, so this screen hands the fragment no category codes.
        bundle.putString("cateCodes", "");
        AddCategoryFragment fragment = (AddCategoryFragment) AddCategoryFragment.newInstance(bundle);
        fragment.setPreTrackerName(getTrackerName());
        fragment.setOnSuccessListener(new SelectCategoryFragment.onSuccessListener() {
            @Override
            public void onSuccess(String cateCodes) {
                EventBus.getDefault().post(new NewPurSubscribeEvent());
                finish();
            }
        });
        FragmentMangerHelper.addFragment(fm, com.midarel.trade.R.id.main, fragment, "AddCategoryFragment");
    }

    @Override
    public String getTrackerName() {
        return "订阅频道页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
