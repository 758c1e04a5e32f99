/*
 * Settings screen with one switch mirroring the "ad_show_set" shared preference: initUI reads it,
 * defaulting to true when unset, and the listener persists each change as soon as it happens.
 */
package com.midarel.tnc.ui.setting;

import android.widget.CompoundButton;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.yft.databinding.ActivityAdSetBinding;

public class AdSetActivity extends SimpleTitleViewBindingActivity<ActivityAdSetBinding> {

    @Override
    public void initTitle() {
        changeTopStyleGery();

    }

    @Override
    public void initUI() {
        boolean isCheck = SharedPrefsUtil.getValue(context,"ad_show_set",true);
        // The stored state is applied before the listener is attached, so restoring it does not
        // write the same value back.
        binding.swRec.setChecked(isCheck);
        binding.swRec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPrefsUtil.putValue(context,"ad_show_set",isChecked);
            }
        });
    }

    @Override
    public void initData() {

    }
}
