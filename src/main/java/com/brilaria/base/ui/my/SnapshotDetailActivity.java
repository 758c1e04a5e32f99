/*
 * Hosts the snapshot detail fragment in the shared single-container layout. initBaseUI relies on
 * the fragment manager that initData stores, adding a new fragment, built from an empty Bundle, to
 * the main container under a fixed tag.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class SnapshotDetailActivity extends BaseActivity{

    private FragmentManager fm;

    private SnapshotDetailFragment fragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        // initBaseUI reads this field, so it must be set here first.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        fragment = (SnapshotDetailFragment)SnapshotDetailFragment.newInstance(new Bundle());

        FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SnapshotDetailFragment");
    }
}
