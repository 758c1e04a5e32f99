/*
 * Hosts one YellowPageSearchFragment, built from the launching Intent's extras such as cateName
 * and cateId, in the R.id.main container with the window title removed. initBaseUI adds the
 * fragment with the manager that initData assigns, so initData must run before initBaseUI.
 */
package com.midarel.tnc.ui.yellowpager;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;

/**
 * discription：一进入搜索界面
 */

public class YellowPageSearchActivity extends BaseActivity {
    private FragmentManager fm;
    private YellowPageSearchFragment yellowPageSearchFragment;

    @Override
    public void initBaseUI() {
        yellowPageSearchFragment = (YellowPageSearchFragment) YellowPageSearchFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, yellowPageSearchFragment,"CompanyNonePopFragment");
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }
}
