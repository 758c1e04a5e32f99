/*
 * Hosts OpenUnionPayImageFragment in the shared single-container layout and passes the launching
 * Intent's extras to it. Activity results that reach this activity are forwarded to whichever
 * fragment currently sits in R.id.main.
 */
package com.brilaria.base.ui.open.union;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.databinding.ActivityFragmentCommonBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

public class OpenUnionPayActivity extends BaseViewBindingActivity<ActivityFragmentCommonBinding> {
    private FragmentManager fm;
    private Bundle bundle;
    private OpenUnionPayImageFragment openUnionPayImageFragment;

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        Intent intent = getIntent();
        if (intent != null) {
            // bundle stays null when there is no Intent, and newInstance then receives null.
            bundle = intent.getExtras();
        }
    }

    @Override
    public void initBaseUI() {
        openUnionPayImageFragment = OpenUnionPayImageFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, openUnionPayImageFragment, "OpenUnionPayImageFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looks the fragment up by container id instead of using the stored field, so results go
        // to the fragment currently shown.
        Fragment fg = fm.findFragmentById(R.id.main);
        if (fg != null) {
            fg.onActivityResult(requestCode, resultCode, data);
        }
    }


}
