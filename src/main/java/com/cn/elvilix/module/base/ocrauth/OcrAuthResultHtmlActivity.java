package com.cn.elvilix.module.base.ocrauth;

import android.webkit.WebView;

import com.midarel.lib.ui.base.webview.SimpleTitleWebViewActivity;

/**
 * Web page shown after real-name (OCR) authentication. Subclasses add their JavaScript bridge to
 * mWebView in setJSCallClass(), which runs before the page loads.
 */
public class OcrAuthResultHtmlActivity extends SimpleTitleWebViewActivity {
    protected WebView mWebView;

    @Override
    public void initUI() {
        mWebView = binding.webview;
        setJSCallClass();
        super.initUI();
    }

    public void setJSCallClass() {
    }
}
