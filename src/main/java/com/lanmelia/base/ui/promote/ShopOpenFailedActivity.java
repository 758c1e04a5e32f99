/*
 * Shows the failure result of a live-streaming application. The message passed in under "msg" is
 * shown in tvTip, and the confirm button logs a "失败" apply_result event and then closes the page.
 */
package com.lanmelia.base.ui.promote;

import android.view.View;

import com.midarel.comp.databinding.CompActivityOpenStatusFailedBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;

public class ShopOpenFailedActivity extends SimpleTitleViewBindingActivity<CompActivityOpenStatusFailedBinding> {

    private String msg;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "申请结果");
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so this page has to be started with a Bundle. A missing
        // "msg" key yields an empty message.
        msg = getIntent().getExtras().getString("msg", "");
    }

    @Override
    public void initUI() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sent before finish() so that the result is recorded whenever the
                // user confirms.
                UMTracker.sendEvent(context, "live_open_apply", "apply_result", "失败");
                finish();
            }
        });

        // Shows the message that initData stored in msg.
        binding.tvTip.setText(msg);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺直播开通申请结果页";
    }

}
