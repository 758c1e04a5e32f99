/*
 * Shows a market introduction web page, taken from the launching intent's "url" extra, with a
 * title bar, a call button and a search menu. initData reads the extras and builds extra request
 * headers. initUI configures the WebView, installs a client that turns taps on floor-map links
 * into MarketDetailActivity launches, sets a sign-in cookie for the url, then loads it with those
 * headers. The toolbar's navigation button and the hardware back key both step back through the
 * WebView history before closing the screen.
 */
package com.midarel.tnc.ui.market;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.physical.market.ui.MarketDetailActivity;
import com.midarel.physical.market.ui.search.MarketSearchActivity;
import com.midarel.yft.R;

import java.util.HashMap;

public class MarketIntroduceActivity extends SimpleTitleActivity implements
        View.OnClickListener {
    protected WebView webView;
    protected HashMap<String, String> extraHeaders;
    private String content;
    private String title;
    private String url;


    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");
        // The two-argument getString returns "" when the key is missing or holds null, so the
        // length check below never sees null.
        content = bundle.getString("content", "");
        // Longer text is cut to 10 characters plus "...", so a 12-character string becomes 13
        // characters.
        if(content.length() > 10) {
            content = content.substring(0, 10) + "...";
        }
        // These headers go only with the first loadUrl call below: "info" marks the request as
        // coming from Android, and "rs" carries the share value from NetConstManager.
        extraHeaders = new HashMap<>();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Records a tracking event under this screen's tracker name, then opens the dialer with a
        // preset number. ACTION_DIAL only fills in the number, so the user still has to place the
        // call.
        if (v.getId() == R.id.call_iv) {
            UMTracker.sendEvent(context, "physical_market_service_phone_click", "screen_name", getTrackerName());
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:000-0000-0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }


    @Override
    public void initUI() {
        // The layout is set after initData, so the call button is found here.
        ImageView callIv = findViewById(R.id.call_iv);
        callIv.setOnClickListener(this);
        webView =  findViewById(com.midarel.nim.R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Appends " tncApp/" plus the app value to the default user agent, so the server can
        // recognise requests from the app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // Used only for pages that do not declare their own charset.
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        // With a wide viewport and overview mode, a page is first shown zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);

        // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Links that trigger a file download are passed to MyWebViewDownLoadListener rather than
        // being shown in the WebView.
        webView.setDownloadListener(new MyWebViewDownLoadListener(this));
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A floor-map link is split on "marketCode=" and element 1 is taken. For example,
                // "...#marketCode=3" gives "3", which opens the detail screen with code "3" and
                // map prefix "map_laoshichang_". A code outside "1" to "8" matches no case, so
                // nothing opens.
                if (url.contains("https://www.qfc.example/map/floor.html#marketCode=")) {
                    webView.stopLoading();

                    String[] UrlString = url.split("marketCode=");
                    String marketCode = UrlString[1];
                    Bundle bundle = new Bundle();

                    switch (marketCode) {
                        case "1":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "北市场");
                            bundle.putString("marketCode", "1");
                            bundle.putString("mapResName", "map_beishichang_");
                            bundle.putString("marketName", "北市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "2":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "北联市场");
                            bundle.putString("marketCode", "2");
                            bundle.putString("mapResName", "map_beilian_");
                            bundle.putString("marketName", "北联市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "3":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "东升路市场D区");
                            bundle.putString("marketCode", "3");
                            bundle.putString("mapResName", "map_laoshichang_");
                            bundle.putString("marketName", "东升路市场D区");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "4":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "联合市场");
                            bundle.putString("marketCode", "4");
                            bundle.putString("mapResName", "map_lianhe_");
                            bundle.putString("marketName", "联合市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "5":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "东市场");
                            bundle.putString("marketCode", "5");
                            bundle.putString("mapResName", "map_dongshichang_");
                            bundle.putString("marketName", "东市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "6":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "东升路市场");
                            bundle.putString("marketCode", "6");
                            bundle.putString("mapResName", "map_dongshenglu_");
                            bundle.putString("marketName", "东升路市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "7":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "坯布市场");
                            bundle.putString("marketCode", "7");
                            bundle.putString("mapResName", "map_pibu_");
                            bundle.putString("marketName", "坯布市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;
                        case "8":
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "天汇市场");
                            bundle.putString("marketCode", "8");
                            bundle.putString("mapResName", "map_tianhui_");
                            bundle.putString("marketName", "天汇市场");
                            CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                            break;

                    }
                } else {
                    // Loading is stopped for URLs that are not floor-map links as well.
                    webView.stopLoading();
                }

                // The base WebViewClient returns false here, which leaves the URL for the WebView
                // to handle.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // The cookie has to be stored before loadUrl so that the first request already carries it.
        setWebViewCookie(url);

        webView.loadUrl(url, extraHeaders);

        // Replaces the toolbar's default back action so that it matches onBackPressed below: go
        // back in page history first, and finish only when there is none.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the shared search action. Its selection is handled in onOptionsItemSelected.
        getMenuInflater().inflate(com.midarel.lib.R.menu.toolbar_search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.midarel.lib.R.id.action_search) {
            // Search opens with an empty bundle, and the base class still receives the item
            // afterwards.
            CommonUtils.jumpTo(context, MarketSearchActivity.class, new Bundle());
        }
        return super.onOptionsItemSelected(item);
    }


    public void setWebViewCookie(String url) {
        // Does nothing when no SSO sign is cached. Otherwise the sign is stored as cookie "_de_fs"
        // for the given url.
        String cookie = CacheDataManager.getInstance().getSsoSign();
        if (cookie != null) {
            // CookieSyncManager.createInstance has to run before getInstance, and sync() then
            // pushes the cookie to storage for older WebView versions.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookie = "_de_fs=" + cookie;
            cookieManager.setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.market_activity_introduce;
    }
    @Override
    public String getTrackerName() {
        // This name is also sent as "screen_name" with the call-button event in onClick.
        return "市场介绍地图页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
