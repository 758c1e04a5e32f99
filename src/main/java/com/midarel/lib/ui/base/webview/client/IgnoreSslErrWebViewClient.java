package com.midarel.lib.ui.base.webview.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base client of the app's web pages: links load in the same WebView.
 */
public class IgnoreSslErrWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
