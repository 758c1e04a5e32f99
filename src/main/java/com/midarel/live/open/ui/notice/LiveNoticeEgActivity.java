/*
 * Full-screen activity that shows a single bound image and closes itself as soon as that image is
 * tapped.
 */
package com.midarel.live.open.ui.notice;

import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.live.databinding.ActivityBindOnlyImageBinding;

public class LiveNoticeEgActivity extends BaseViewBindingActivity<ActivityBindOnlyImageBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        // Tapping the image finishes the activity; initData is empty because the screen keeps no
        // state.
        binding.imgMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
