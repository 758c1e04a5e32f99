/*
 * Hosts LiveCaptureSettingFragment, built from the launching intent's extras and added to
 * R.id.main. initData must run before initBaseUI, because adding the fragment uses fm. Each
 * activity result is also passed on to every fragment in the manager.
 */
package com.midarel.live.open;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;

import java.util.List;

public class LiveCaptureSettingActivity extends BaseActivity {

    private FragmentManager fm;
    private LiveCaptureSettingFragment liveCaptureSettingFragment;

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
        liveCaptureSettingFragment = LiveCaptureSettingFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, liveCaptureSettingFragment, "LiveCaptureSettingFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added directly to this manager. Each one gets every
        // result, so fragments must filter by request code themselves.
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
