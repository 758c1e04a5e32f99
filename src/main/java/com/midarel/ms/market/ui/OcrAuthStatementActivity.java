/*
 * Shows an authorization statement in a WebView. When the user taps agree, it records that the
 * statement was read, passes the business name, business URL and auth record on to
 * OcrAuthValidActivity, and closes itself. initData reads those values from the extras and builds
 * the headers sent with every load; initUI configures the WebView and loads the fixed statement
 * page. In-page http(s) links stay in the same WebView and reuse the headers, while other schemes
 * are handed to the system.
 */
package com.midarel.ms.market.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.OcrDetailInfo;

import java.util.HashMap;

public class OcrAuthStatementActivity extends SimpleTitleActivity {
    /**
     * Fixed statement page loaded at the end of initUI.
     */
    public static final String URL = "https://ms.market.example/pages/system/authority";
    protected WebView wv;
    protected String businessUrl;
    protected String businessName;
    /**
     * Sent on the first load and on each in-page navigation handled by shouldOverrideUrlLoading.
     */
    protected HashMap<String, String> extraHeaders;
    private OcrDetailInfo info;
    private TextView agreeTv;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "授权声明");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_auth;
    }

    @Override
    public void initData() {
        // Without extras, both strings and info stay null, and agree forwards the null strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            businessUrl = bundle.getString("businessUrl", "");
            businessName = bundle.getString("businessName", "");
            info = bundle.getParcelable("ocrInfo");
        }
        extraHeaders = new HashMap<>();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initUI() {
        wv = this.findViewById(R.id.webview);
        agreeTv = findViewById(R.id.tv_agree);
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("businessName", businessName);
                bundle.putString("businessUrl", businessUrl);
                // ocrInfo is only put when present, so the next screen finds no entry rather than
                // a null one.
                if (info != null) {
                    bundle.putParcelable("ocrInfo", info);
                }
                // Marked read before the jump so the market grid skips this page next time; finish
                // then closes this screen.
                MsMarketManager.getInstance().readOcrAuthStatement();
                CommonUtils.jumpTo(context, OcrAuthValidActivity.class, bundle);
                finish();
            }
        });
        WebSettings settings = wv.getSettings();
        String userAgentString = settings.getUserAgentString();
        // Appends an app marker and the app rs value to the WebView's default user agent.
        settings.setUserAgentString(userAgentString + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, so the call is skipped on older
            // versions.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        wv.setWebChromeClient(new WebChromeClient());
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            // 复写shouldOverrideUrlLoading()方法，使得打开网页时不调用系统浏览器， 而是在本WebView中显示
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    // Returning false lets the WebView handle a null URL itself.
                    return false;
                }
                try {
                    // Non-http(s) schemes go to the system as ACTION_VIEW. If no app handles one,
                    // startActivity throws; the catch still returns true, so the WebView does not
                    // try to load it.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Loading manually instead of returning false is what carries extraHeaders to
                // in-page navigations.
                setWebViewCookie(url);
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });

        setWebViewCookie(URL);
        wv.loadUrl(URL, extraHeaders);
    }

    public void setWebViewCookie(String url) {
    }
}
