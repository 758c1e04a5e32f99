/*
 * Opens a container screen that shows TabMarketFragment and passes the launching intent's extras
 * straight through as the fragment's arguments. The same extras supply the "name" used in the
 * tracker page name.
 */
package com.midarel.tnc.ui.market;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.databinding.ActivityFragmentCommonBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;
import com.midarel.tnc.ui.main.TabMarketFragment;

/**
 * @ Description：市场企业列表页
 */

public class MarketShopActivity extends BaseViewBindingActivity<ActivityFragmentCommonBinding> {
   private FragmentManager fm;

    @Override
    public String getTrackerName() {
        // Expects the intent to carry extras with a "name" string, which is put in front of the
        // page label.
        return getIntent().getExtras().getString("name")+"企业列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Stored here and used in initBaseUI, so this must run first or fm would be null when the
        // fragment is added.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        TabMarketFragment tabMarketFragment = (TabMarketFragment) TabMarketFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, tabMarketFragment, TabMarketFragment.class.getSimpleName());
    }
}
