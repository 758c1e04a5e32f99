/*
 * Hosts AccountFundFragment as the only fragment in the R.id.main container and forwards activity
 * results and key presses to whichever fragment that container holds. The fragment manager is set
 * in initData and then used by initBaseUI and both forwarding methods, so it must be set first.
 */
package com.brilaria.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;
import com.brilaria.ui.account.AccountFundFragment;

public class AccountFundActivity extends BaseActivity {

    public static String TAG = "AccountFundActivity";
    private FragmentManager fm;

    private AccountFundFragment accountFundFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate sets the content, so this call
        // comes first.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        this.fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {

        accountFundFragment = (AccountFundFragment) AccountFundFragment.newInstance();
        FragmentMangerHelper.addFragment(fm, R.id.main, accountFundFragment, TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the fragment in R.id.main, if there is one, after the activity's
        // own handling.
        Fragment fragment = fm.findFragmentById(R.id.main);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Fragment fragment = fm.findFragmentById(R.id.main);
        // A fragment implementing OnKeyDownCallBack decides the key's outcome alone: its return
        // value is returned and the default handling is skipped.
        if (fragment instanceof OnKeyDownCallBack) {
            return ((OnKeyDownCallBack) fragment).onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
