/*
 * Hosts the ID-card flow: it adds an UploadIdCardFragment, built from the launching Intent's
 * extras, into the main container. It also passes each image-picker result on to whichever
 * fragment requested it.
 */
package com.brilaria.base.ui.idcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class UploadIdCardActivity extends BaseActivity {
    private UploadIdCardFragment idCardFragment;
    private FragmentManager fm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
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
        // The Intent extras become the fragment's arguments unchanged.
        idCardFragment = UploadIdCardFragment.newInstance(getIntent().getExtras());
        // This tag identifies the root fragment, and the photo screen that is stacked on top of it
        // uses a different tag.
        FragmentMangerHelper.addFragment(fm, R.id.main, idCardFragment, "UploadIdCardFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results delivered to this activity are passed on explicitly, to the photo
        // fragment that asked for them while it is shown, else to idCardFragment.
        Fragment asked = fm.findFragmentByTag("CertificateImgFragment");
        if (asked != null) {
            asked.onActivityResult(requestCode, resultCode, data);
        } else if (idCardFragment != null) {
            idCardFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
