/*
 * Screen with a back-enabled title and one button; tapping the button sends a WeChat
 * subscribe-message request through the Open SDK handle that initData creates, so that handle must
 * be set before the first tap.
 */
package com.midarel.login.third.ui;

import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.login.databinding.LoginActivityBindWxNotificationBinding;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxNoticeActivity extends SimpleTitleViewBindingActivity<LoginActivityBindWxNotificationBinding> {

    private IWXAPI api;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "微信通知");
    }

    @Override
    public void initData() {
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

    }

    @Override
    public void initUI() {
        binding.btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A fresh request per tap, filled with a fixed scene and template.
                SubscribeMessage.Req req = new SubscribeMessage.Req();
                req.scene = 2345;
                req.templateID = "Hc9aMYbZ3-TdivvUuYWQ33IhE-854z3JWZC0mL16DXM";
                // No result is read here.
                api.sendReq(req);
            }
        });
    }
}
