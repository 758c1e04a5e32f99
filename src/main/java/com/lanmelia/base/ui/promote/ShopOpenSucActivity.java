/*
 * Shows the success result of a live-streaming application. Its confirm button logs a "成功"
 * apply_result event and routes to the live main page.
 */
package com.lanmelia.base.ui.promote;

import android.view.View;

import com.midarel.comp.databinding.CompActivityOpenStatusSucBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.route.arouter.ARouterHelper;

public class ShopOpenSucActivity extends SimpleTitleViewBindingActivity<CompActivityOpenStatusSucBinding> {

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "申请结果");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is logged before navigating. The page does not call finish(), so it
                // stays on the back stack under the live page.
                UMTracker.sendEvent(context, "live_open_apply", "apply_result", "成功");
                ARouterHelper.build("/activity_live/live_main").navigation();
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        // Uses the same tracker name as the failure page, so both outcomes report as one page.
        return "商铺直播开通申请结果页";
    }

}
