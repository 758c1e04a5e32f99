/*
 * Hosts the account-fund screen without a title bar. It takes the support fragment manager, adds a
 * new AccountFundYeepayFragment to the R.id.main container under TAG, and passes each activity
 * result on to whatever fragment occupies that container.
 */
package com.brilaria.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

/**
 * 账户资金页面
 *
 */
public class AccountFundYeepayActivity extends BaseActivity {

    public static String TAG = "AccountFundActivity";
    private FragmentManager fm;
    private AccountFundYeepayFragment accountFundFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is attached, so this call
        // comes before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
        accountFundFragment = (AccountFundYeepayFragment) AccountFundYeepayFragment.newInstance();
        // This relies on fm having been assigned in initData. The fragment is added under TAG so
        // it can also be found by tag.
        FragmentMangerHelper.addFragment(fm, R.id.main, accountFundFragment, TAG);
    }


    /**
     * 将结果转交给当前显示的fragment处理。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // The fragment is found by container id instead of through the accountFundFragment field,
        // so whichever fragment is currently in R.id.main gets the result.
        Fragment fragment = fm.findFragmentById(R.id.main);
        if(fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
