package com.midarel.yft.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.midarel.eventbus.event.WxSubscribeSucEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen (package + ".wxapi.WXEntryActivity") with its replies. The reply to a
 * subscribe request is posted as a WxSubscribeSucEvent: success when the user confirmed, for the
 * main page when it answers WxNoticeActivity's request (scene 2345). The screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SubscribeMessage.Resp) {
            SubscribeMessage.Resp reply = (SubscribeMessage.Resp) resp;
            EventBus.getDefault().post(new WxSubscribeSucEvent("confirm".equals(reply.action), reply.scene == 2345));
        }
    }
}
