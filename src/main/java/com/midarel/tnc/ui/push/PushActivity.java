/*
 * Hosts PushFragment with no window title, adding it to the main container of the
 * activity_fragment_common layout with isShowStateBar set to true.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;

public class PushActivity extends BaseActivity {

    public static String TAG = PushActivity.class.getSimpleName();
    private FragmentManager fm;
    private PushFragment pushFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because window features must be requested before any
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();

    }

    @Override
    public void initBaseUI() {
        Bundle bd = new Bundle();


        bd.putBoolean("isShowStateBar",true);
        pushFragment = (PushFragment) PushFragment.newInstance(bd);
        // Uses fm from initData, so initData must run before initBaseUI; TAG serves as the
        // fragment's tag.
        FragmentMangerHelper.addFragment(fm, R.id.main, pushFragment, TAG);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }


}
