/*
 * Routes WebView navigations for a SimpleTitleWebViewActivity. Each URL first refreshes the
 * activity's cookie and current URL. Then tel: links open the dialer, URLs that start with a
 * listed app scheme are swallowed, and anything else loads normally. SSL errors cancel the load.
 */
package com.midarel.lib.ui.base.webview.client;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.midarel.lib.ui.base.webview.SimpleTitleWebViewActivity;

import java.util.ArrayList;

/**
 * 基本webView的client包含了下面一些处理
 * 1、SSL错误时取消加载
 * 2、处理电话拨号
 */
public class DefaultWebViewClient extends IgnoreSslErrWebViewClient {

    protected final SimpleTitleWebViewActivity activity;
    /**
     * Prefixes are matched case-sensitively with startsWith. addScheme appends more, and
     * duplicates are harmless because the first match returns.
     */
    private final ArrayList<String> schemeList = new ArrayList<>();

    public DefaultWebViewClient(SimpleTitleWebViewActivity activity) {
        schemeList.add("mtnc:");
        schemeList.add("mqfc:");
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 初始化Cookie
        activity.initWebViewCookie(url);
        // Both activity hooks run before any check, so they also see tel: and custom-scheme URLs
        // that never load.
        activity.refreshUrl(url);
        if (url.startsWith("tel:")) {
            // 处理电话拨号
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        }

        // 拦截自定义 App 协议，不做处理
        for (String schemeTemp : schemeList) {
            if (url.startsWith(schemeTemp)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void addScheme(String scheme) {
        schemeList.add(scheme);
    }
}
