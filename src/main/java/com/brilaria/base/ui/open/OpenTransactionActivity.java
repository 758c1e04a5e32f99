/*
 * Hosts OpenTransactionFragment in the R.id.main container and forwards key presses and activity
 * results to whichever fragment currently occupies that container.
 */
package com.brilaria.base.ui.open;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;
import com.brilaria.base.ui.OnKeyDownCallBack;

/**
 * Description：开立电子金账号信息填写
 */

public class OpenTransactionActivity extends BaseActivity {

    private FragmentManager fm;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        // Kept for the container lookups in onKeyDown and onActivityResult.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        Fragment fragment = OpenTransactionFragment.newInstance(new Bundle());
        FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "OpenTransactionFragment");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = fm.findFragmentById(R.id.main);
        // A fragment implementing OnKeyDownCallBack fully decides key handling; the activity's
        // default handling runs only otherwise.
        if (fragment instanceof OnKeyDownCallBack) {
            return ((OnKeyDownCallBack) fragment).onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 如果选择图片需要
        Fragment fragment = fm.findFragmentById(R.id.main);
        // Only the fragment now in R.id.main receives the result; an empty container skips
        // forwarding.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
