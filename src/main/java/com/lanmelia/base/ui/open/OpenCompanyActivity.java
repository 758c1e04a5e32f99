/*
 * Hosts one OpenCompanyFragment, built from the launching intent's extras, in the R.id.main
 * container. It passes activity results to every fragment the manager holds and gives the back key
 * to that fragment while the back stack is empty.
 */
package com.lanmelia.base.ui.open;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

import java.util.ArrayList;

public class OpenCompanyActivity extends BaseActivity {

    private final static String TAG = "OpenCompanyActivity";

    private OpenCompanyFragment comFragment;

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
    public void initBaseUI() {
        fm = getSupportFragmentManager();

        // The intent extras become the fragment's arguments unchanged.
        comFragment = (OpenCompanyFragment) OpenCompanyFragment.newInstance(getIntent().getExtras());

        FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, OpenCompanyFragment.class.getSimpleName());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results arriving at the activity are handed to each non-null fragment, so fragments
        // added here can react to results they started.
        ArrayList<Fragment> list = (ArrayList<Fragment>) fm.getFragments();
        for (Fragment f : list) {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // While the back stack has entries, the default handling runs and pops them first.
            // Once it is empty, the fragment gets the key, and returning true consumes it so the
            // default handling does not also act on it.
            if (comFragment != null && fm.getBackStackEntryCount() == 0) {
                comFragment.onKeyDown(keyCode, event);
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void initData() {
    }
}
