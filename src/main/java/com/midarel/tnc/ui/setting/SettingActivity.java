/*
 * Host activity for the account settings screens: it creates an AccountSafeFragment, adds it to
 * the main container and forwards activity results to it.
 */
package com.midarel.tnc.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;

public class SettingActivity extends BaseActivity {
    FragmentManager fm;
    private AccountSafeFragment settingFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because a window feature has to be set before any
        // content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {

        // Uses fm from initData, so that must already have run.
        settingFragment = (AccountSafeFragment) AccountSafeFragment.newInstance();
        FragmentMangerHelper.addFragment(fm, R.id.main, settingFragment, "AccountSafeFragment");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the fragment also sees requests started through the activity;
        // this needs initBaseUI to have created the fragment.
        settingFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

}
