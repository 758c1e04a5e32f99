/*
 * Full-screen activity shell bound to ActivityQfcMarketBinding, whose UI and data hooks are empty.
 * onCreate removes the title bar and sets a transparent status bar with dark text before calling
 * super. It does this first because requestWindowFeature must be called before any content view is
 * set.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.view.Window;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.yft.databinding.ActivityQfcMarketBinding;

public class QfcMarketActivity extends BaseViewBindingActivity<ActivityQfcMarketBinding> {
    @Override
    public void initBaseUI() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }
}
