package com.midarel.tnc.ui.push;

import android.os.Bundle;

import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.manager.msg.MessageManager;
import com.midarel.util.common.StringUtil;

/**
 * Page of a system message ("title", "url", optional "shareInfo"). Opened from a push it carries
 * the message "id", which is then marked read.
 */
public class SysMsgWebViewActivity extends QfcWebViewActivity {

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && StringUtil.isNotBlank(bundle.getString("id"))) {
            MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.system, bundle.getString("id"));
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "系统消息详情";
    }
}
