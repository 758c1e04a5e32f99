/*
 * Shows a CertificateFragment in a title-less activity: initBaseUI builds the fragment from the
 * launching intent's extras and adds it to the R.id.main container, and activity results are
 * passed on to that fragment.
 */
package com.lanmelia.base.ui.open.certify;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

public class CertificateActivity extends BaseActivity {
    private final static String TAG = "CertificateActivity";

    private FragmentManager fm;
    private CertificateFragment comFragment;

    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        fm = getSupportFragmentManager();
        // The extras may be null when the launching intent carried none.
        comFragment = (CertificateFragment) CertificateFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "CertificateFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // comFragment stays null until initBaseUI runs, so a result that arrives before that is
        // not forwarded.
        if (comFragment != null) {
            comFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
