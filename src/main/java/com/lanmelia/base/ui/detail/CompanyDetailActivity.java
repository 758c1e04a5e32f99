/*
 * Hosts the company detail fragment and records which tracked page this visit is. The tracker name
 * depends on whether the logged-in user owns the viewed company; initBaseUI adds the fragment and
 * sends a count event with the company id, and activity results are forwarded to the fragment.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.login.LoginManager;

public class CompanyDetailActivity extends BaseActivity {
    private FragmentManager fm;
    private CompanyDetailFragment comFragment;
    /**
     * Stays empty unless a logged-in user opens the page with extras.
     */
    private String trackerName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the base class sets the content view, so this
        // precedes super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String id = getIntent().getExtras().getString("id", "");
            if (LoginManager.getInstance().isLogin()) {
                // Matching the user's own company id marks the visit as their shop promotion page;
                // any other id marks it as a company detail view.
                if (id.equals(LoginManager.getInstance().getMyCompId())) {
                    trackerName = "商铺推广页";
                } else {
                    trackerName = "企业详情页";
                }
            }
        }
    }

    @Override
    public void initBaseUI() {
        fm = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        comFragment = (CompanyDetailFragment) CompanyDetailFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "CompanyDetailFragment");
        // The company id fills both the second and third arguments of the count event.
        CountManager.getInstance().sendCountEvent(context, "006001001", bundle.getString("id"), bundle.getString("id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to this activity are passed on, so the fragment can react to screens
        // it started through the activity.
        if (comFragment != null) {
            comFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
