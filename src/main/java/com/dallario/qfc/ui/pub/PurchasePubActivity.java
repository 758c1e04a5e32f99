/*
 * Full-screen host for PurchasePubFragment: it drops the window title, attaches the fragment to
 * R.id.main with the launching intent's extras as its arguments, and forwards activity results to
 * it.
 */
package com.dallario.qfc.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pur.ui.pub.PurchasePubFragment;
import com.midarel.trade.R;

public class PurchasePubActivity extends BaseActivity {
    private PurchasePubFragment purchasePubFragment;
    private FragmentManager     fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call runs ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before initBaseUI has created the fragment is dropped here.
        // Otherwise the fragment receives the same request code, result code and data.
        if(purchasePubFragment != null){
            purchasePubFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pur_activity_pub;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        purchasePubFragment = (PurchasePubFragment) PurchasePubFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, purchasePubFragment, "PurchasePubFragment");
    }
}
