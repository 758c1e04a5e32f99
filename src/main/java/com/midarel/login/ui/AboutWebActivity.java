/*
 * Displays a web page, by default the user agreement, inside a titled screen. The title and URL
 * come from intent extras. `initUI` configures the `WebView`, appends an app tag to its user agent
 * and loads the URL. The toolbar back button steps back through the page history before it closes
 * the screen.
 */
package com.midarel.login.ui;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.login.R;
import com.midarel.manager.login.RegisterManager;

public class AboutWebActivity extends SimpleTitleActivity {

    private String url;
    private WebView webView;
    private String title;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requires an extras bundle; without one `getExtras()` returns null and this throws. The
        // title is read before `super.onCreate`, so it is already set when the base class runs its
        // setup.
        title = getIntent().getExtras().getString("title");
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_agreement;
    }

    @Override
    public void initData() {
        // When the caller passes no "url" extra, the page falls back to the user protocol URL.
        url = getIntent().getExtras().getString("url", RegisterManager.getInstance().getUserProtocolUrl());

    }

    @Override
    public void initUI() {
        webView = (WebView) findViewById(R.id.wv);
        WebSettings settings = webView.getSettings();
        String userAgentString = settings.getUserAgentString();
        StringBuilder builder = new StringBuilder(userAgentString);
        // Pages can detect the app from the " tncApp/" suffix plus the app value added to the
        // stock user agent.
        builder.append(" tncApp/").append(NetConstManager.getNetConst().getAppRs());
        settings.setUserAgentString(builder.toString());
        settings.setSupportZoom(false);// 不支持缩放
        settings.setJavaScriptEnabled(true);//启用js
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过js打开新窗口
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);//页面的缩放密度
        settings.setSupportMultipleWindows(true);//支持新的窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // `setMixedContentMode` exists only from API 21, so older devices keep their default
            // mixed-content behaviour.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setDomStorageEnabled(true);//DOM storage API 功能

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding, so a page with a bad
                // certificate stays blank.
                handler.cancel();
            }
        });
        webView.loadUrl(url);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the `WebView` history first and finishes the activity only
                // when no earlier page remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    public String getTrackerName() {
        return "用户协议页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
