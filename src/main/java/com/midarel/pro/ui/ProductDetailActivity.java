/*
 * Shows product details by placing one detail fragment in a shared fragment layout and passing it
 * the launching Intent's extras. It also records a count event keyed by the "id" extra, and passes
 * activity results on to the fragment.
 */
package com.midarel.pro.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

public class ProductDetailActivity extends BaseActivity{


    private ProductDetailFragment proFragment;
    private FragmentManager fm;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        // initBaseUI reads fm, so this must run before it.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        Bundle bundle = getIntent().getExtras();
        proFragment = (ProductDetailFragment) ProductDetailFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, proFragment, "ProductNewDetailFragment");
        CountManager.getInstance().sendCountEvent(context, "002002001", bundle.getString("id"), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the detail fragment so it can handle requests started from
        // this screen.
        proFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "产品详情页";
    }
}
