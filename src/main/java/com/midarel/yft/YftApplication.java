package com.midarel.yft;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.RegisterManager;
import com.midarel.nim.chat.util.NIMUtils;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.tnc.ui.start.StartActivity;
import com.umeng.commonsdk.UMConfigure;

/**
 * The app's Application: IM client and chat kit, and the Umeng tracker once the privacy protocol
 * has been accepted.
 */
public class YftApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // IM notifications open the start screen, which routes to the chat.
        NimIMChatUtil.initNimClient(this, StartActivity.class);
        NIMUtils.initIMChat(this);
        initUmTracker();
    }

    private void initUmTracker() {
        if (isUmTrackerInit || !RegisterManager.getInstance().hasReadPrivacyProtocol()) {
            return;
        }
        String appKey = CommonUtils.getMetaStringValue(this, "UMENG_APPKEY");
        String channel = CommonUtils.getMetaStringValue(this, "UMENG_CHANNEL");
        UMConfigure.preInit(this, appKey, channel);
        UMConfigure.init(this, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        isUmTrackerInit = true;
    }
}
