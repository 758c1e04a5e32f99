/*
 * Hosts the purchase-publishing form as one fragment inside a title-less activity, handing the
 * launching intent's extras to that fragment and forwarding activity results to it. initBaseUI
 * uses the fragment manager that initData stores in fm, so initData must run before it.
 */
package com.midarel.pur.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.trade.R;

/**
 * 发布采购
 */
public class AddPurchaseActivity extends BaseActivity {
    private FragmentManager fm;
    private PurchasePubFragment purchasePubFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment only exists once initBaseUI has run; results that arrive before then are
        // handled by the activity alone.
        if (purchasePubFragment != null) {
            purchasePubFragment.onActivityResult(requestCode, resultCode, data);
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
        purchasePubFragment = (PurchasePubFragment) PurchasePubFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, purchasePubFragment, "PurchasePubFragment");
    }

}
