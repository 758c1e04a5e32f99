/*
 * Shows a fixed web page in a WebView under the screen's title bar and copies the page's title
 * into that bar. initData builds extra request headers, which initUI attaches to the first load
 * and to each http or https link the page follows. The user agent gets an app suffix, and links
 * with other schemes are handed to the system as ACTION_VIEW intents.
 */
package com.midarel.pur.ui.market;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.trade.databinding.ActivityPurchaseRuleBinding;

import java.util.HashMap;

public class PurchaseRuleActivity extends SimpleTitleViewBindingActivity<ActivityPurchaseRuleBinding> {

    public static final String URL = "https://m.example/html/service/index.html?d=3731535";

    @Override
    public void initUI() {
        WebSettings webSettings = binding.webview.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Keeps the default user agent and appends " tncApp/" plus a value from NetConstManager.
        webSettings.setUserAgentString(userAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 自适应屏幕
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);


        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs each time the page reports a title, so the bar follows navigation.
                setMiddleView(true, title);

            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle a null URL itself.
                if (url == null) return false;
                try {
                    // Schemes other than http and https go to an external app. If no app can
                    // handle the link, startActivity throws and the catch returns true, so the
                    // WebView does not load it either.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Reloads the link manually so extraHeaders goes with every navigation, not just
                // the first load.
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        addSecureJS(binding.webview);
        binding.webview.loadUrl(URL, extraHeaders);
    }



    /**
     * Turns off file access and removes three named JavaScript interfaces. Any exception is only
     * printed, and the page still loads.
     */
    private void addSecureJS(WebView webView) {
        if (null == webView)
            return;
        try {
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both loadUrl calls in initUI pass this map, so it must be built by initData before those
     * loads run.
     */
    protected HashMap<String, String> extraHeaders;

    @Override
    public void initData() {
        extraHeaders = new HashMap<>();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
    }

}
