/*
 * Hosts the live notice settings screen. It adds a LiveNoticeSettingFragment, built from the
 * launching intent's extras, into R.id.main. Every activity result is forwarded to all fragments,
 * including nested child fragments. initBaseUI relies on fm having been set in initData.
 */
package com.midarel.live.open.ui.notice;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeSettingActivity extends BaseActivity {


    private FragmentManager fm;

    private LiveNoticeSettingFragment liveNoticeSettingFragment;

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
        liveNoticeSettingFragment = LiveNoticeSettingFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, liveNoticeSettingFragment, "LiveNoticeSettingFragment");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null fragment receives every result whatever its requestCode, so each fragment
        // has to filter by its own code, as the cover fragment does with 555.
        ArrayList<Fragment> fragments = (ArrayList<Fragment>) fm.getFragments();
        for (Fragment frag : fragments) {
            if (frag != null) {
                handleResult(frag, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Delivers the result to frag, then recurses depth-first into its child fragments so nested
     * fragments at any depth also receive it.
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        frag.onActivityResult(requestCode, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment f : frags) {
                if (f != null)
                    handleResult(f, requestCode, resultCode, data);
            }
        }
    }
}
