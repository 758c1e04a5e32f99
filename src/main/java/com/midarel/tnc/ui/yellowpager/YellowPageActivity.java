/*
 * Shows a fixed category page in a WebView and turns category, go-back, close, company-detail and
 * ad-product links into native screens. initUI sets up the WebView and calls loadWebView.
 * loadWebView adds "rs=qfcapp_android" and installs a plain chrome client, an intercepting view
 * client and the "tncandroid" bridge. The interceptor is an else-if chain in which every branch
 * returns true, so at most one branch handles a URL. The search button sends an analytics event
 * and opens enterprise search, while the back image and back key walk WebView history before
 * closing.
 */
package com.midarel.tnc.ui.yellowpager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.webview.OpenFileChooserHelper;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.LogUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.midarel.yft.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * discription：面料加工网
 */
public class YellowPageActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Start page; loadWebView adds the rs parameter to it.
     */
    private static final String YELLOW_PAGE_URL = "https://m.fabric-hub.example/webapp/yellow-company/categoryPage.html";
    private static final String YELLOW_PAGE_BASE = "https://m.fabric-hub.example";
    private WebView webView;
    private WebViewHandler webViewHandler = new WebViewHandler(this);
    private String lastUrl = "";

    @Override
    public void initBaseTitle(Toolbar toolbar) {

    }

    @Override
    public void initUI() {
        Bundle bundle = getIntent().getExtras();

        ImageView title_back_tv = findViewById(R.id.back_img);
        ImageView tncInfo_search = findViewById(R.id.right_search);
        title_back_tv.setOnClickListener(this);
        tncInfo_search.setOnClickListener(this);
        webView = findViewById(R.id.wv_page_yellow);
        WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + " tncApp/"+ NetConstManager.getNetConst().getAppRs());//appRs
        settings.setSupportZoom(true);// 支持缩放
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        loadWebView(YELLOW_PAGE_URL);
    }

    /**
     * Adds the fixed "rs=qfcapp_android" with "&" if a "?" is already present, else "?". Example:
     * "categoryPage.html" becomes "categoryPage.html?rs=qfcapp_android".
     */
    private void loadWebView(String webUrl) {
        String url = "";
        if (webUrl.contains("?")) {
            url = webUrl + "&rs=qfcapp_android";
        } else {
            url = webUrl + "?rs=qfcapp_android";
        }
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("YELLOW_PAGE_URL_OR", url);
                //分类一进入搜索
                if (url.contains("cateId=")) {
                    webView.stopLoading();
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("cateName", URLDecoder.decode(url.split("=")[1].split("&")[0], "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bundle.putString("cateId", url.split("=")[2]);
                    CommonUtils.jumpTo(YellowPageActivity.this, YellowPageSearchActivity.class, bundle);
                    return true;
                } else if (url.contains("/webapp/yellow-company/goback.html")) {//网页内返回
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                } else if (url.contains("/webapp/yellow-company/callback.html")) {//网页内关闭窗口
                    webView.stopLoading();
                    return true;
                } else if (url.contains("//m.fabric-hub.example/webapp/yellow-company/compDetail.html?companyId=") && url.contains("title=")) {
                    webView.stopLoading();
                    Bundle urlBundle = new Bundle();
                    try {
                        urlBundle.putString("title", URLDecoder.decode(url.split("title=")[1], "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    urlBundle.putString("url", url.split("title=")[0]);
                    CommonUtils.jumpTo(YellowPageActivity.this, YellowPageADActivity.class, urlBundle);
                    return true;
                } else if (url.contains("//m.fabric-hub.example/webapp/yellow-company/product.html?advRefId") && !url.contains("//m.fabric-hub.example/webapp/yellow-company/product.html?advRefId=0")) {//广告位商品详情
                    webView.stopLoading();//停止网页继续加载
                    String id = url.split("&")[0].split("advRefId=")[1];
                    if (CommonUtils.isNotBlank(id)) {
                        if (url.split("&")[1].split("=")[1].equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            ARouterHelper.build("/activity_product/detail")
                                    .with(bundle)
                                    .navigation();
                        }
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Bridge for page scripts; it starts an image-only chooser using the handler's result
        // code.
        webView.addJavascriptInterface(new JsCallClass(), "tncandroid");

    }

    public class JsCallClass {
        @JavascriptInterface
        public void openFileChooser(String type) {
            Intent intent = OpenFileChooserHelper.createChooserIntent(context, "image/*", webViewHandler);
            startActivityForResult(intent, webViewHandler.getFileChooserResultCode());
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pager_yellow;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.right_search:
                HashMap<String, String> map = new HashMap<>();
                map.put("object", "产品");
                map.put("screen_name", "面料加工分类页");
                // Sends a "search_box_click" event with the object and screen name, before opening
                // search.
                UMTracker.sendEvent(context, "search_box_click", map);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Opens the search result screen by class name on its history tab, with type "企业".
                bundle.putInt("firstFragment", SearchResultActivity.TYPE_HISTORY);
                bundle.putString("type", "企业");//搜索企业关键字进入搜索页
                intent.putExtras(bundle);
                intent.setClassName(getPackageName(), "com.midarel.tnc.ui.search.SearchResultActivity");
                context.startActivity(intent);
                break;
            case R.id.back_img:
                // Steps back in WebView history when possible, otherwise closes the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same as the back image: history first, then close, returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 表示按返回键时的操作

            if (webView.canGoBack()) {
                webView.goBack(); // 后退
            } else if (webView.canGoBack()) {
                webView.goBack(); // 后退
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTracker() {
        // Marks the screen for tracking under the name that getTrackerName returns, the same one
        // sent with the search event.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "面料加工分类页";
    }
}
