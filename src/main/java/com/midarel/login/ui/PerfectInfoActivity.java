/*
 * Hosts PerfectInfoFragment in the R.id.main container, passing the launch intent's extras as its
 * arguments. Every activity result is forwarded to each non-null fragment in the support
 * FragmentManager.
 */
package com.midarel.login.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.login.R;

import java.util.List;

public class PerfectInfoActivity extends BaseActivity {
    private FragmentManager fm;
    private PerfectInfoFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_register_common;
    }

    @Override
    public void initBaseUI() {
        fm = getSupportFragmentManager();
        // newInstance returns a plain Fragment, so the cast restores the concrete type.
        fragment = (PerfectInfoFragment) PerfectInfoFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "PerfectInfoFragment");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manager is kept in a field from initBaseUI for this loop. Chooser fragments added
        // over the form in the same container also receive results.
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment1 : fragments) {
            if (null != fragment1) {
                fragment1.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
