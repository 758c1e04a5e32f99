/*
 * Hosts a PurchaseSearchFragment in the shared fragment container, passing the launching intent's
 * extras as its arguments, and forwards activity results to it. initData fetches the fragment
 * manager that initBaseUI later uses, and the activity reports itself to the tracker under a fixed
 * page name.
 */
package com.midarel.pur.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.trade.R;

public class PurchaseSearchActivity extends BaseActivity {
    private static final String TAG = "PurchaseSearchActivity";
    private FragmentManager fm;
    private PurchaseSearchFragment purchaseSearchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the window content is added, so this call comes
        // before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the fragment directly. The guard covers results that arrive before
        // initBaseUI has created it.
        if (purchaseSearchFragment != null) {
            purchaseSearchFragment.onActivityResult(requestCode, resultCode, data);
        }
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
        purchaseSearchFragment = (PurchaseSearchFragment) PurchaseSearchFragment.newInstance(getIntent().getExtras());
        // Uses the manager fetched in initData, so initData must run before this method.
        FragmentMangerHelper.addFragment(fm, R.id.main, purchaseSearchFragment, "PurchaseSearchFragment");
    }

    @Override
    public String getTrackerName() {
        return "采购关键词搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
