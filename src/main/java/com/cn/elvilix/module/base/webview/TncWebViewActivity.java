package com.cn.elvilix.module.base.webview;

import android.view.View;

import com.midarel.lib.ui.base.webview.QfcWebViewActivity;

/**
 * Web page with share menu and the "msAndroid" JavaScript bridge. Subclasses may add a status-bar
 * spacer (statusView) and their own bridge.
 */
public class TncWebViewActivity extends QfcWebViewActivity {
    protected View statusView;

    @Override
    public void initUI() {
        // the bridge must be in place before the first page loads
        addJavascriptInterface();
        super.initUI();
    }

    public void addJavascriptInterface() {
        binding.webview.addJavascriptInterface(new QfcJsCallClass(), "msAndroid");
    }
}
