/*
 * Shows a web page of domestic freight companies in a WebView and turns some of its links into
 * native screens. initUI sets up the WebView and calls loadWebView. That method loads the start
 * page and installs a client whose shouldOverrideUrlLoading checks each link against URL patterns.
 * Category and detail links open other activities with decoded values in a Bundle, company links
 * rename the toolbar, dial links open the dialer, and back links walk the history. The toolbar
 * back image, the device back key and the page's back link share one rule: step back through the
 * WebView history if possible, otherwise close the activity.
 */
package com.midarel.tnc.ui.logistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.webview.OpenFileChooserHelper;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.LogUtil;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.midarel.tnc.ui.yellowpager.YellowPageADActivity;
import com.midarel.tnc.ui.yellowpager.YellowPageSearchActivity;
import com.midarel.yft.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 国内物流公司列表页面
 */
public class LogisticsActivity extends BaseTitleActivity implements View.OnClickListener {

    private static final String YELLOW_PAGE_URL = "https://m.shop-portal.example/webapp/transport/index.html";
    private TextView toolbarTitle;
    private WebView webView;

    /**
     * Built with this activity when the object is created. It is passed to the image chooser in
     * JsCallClass, which also takes its request code from it.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this);

    private String lastUrl ="";

    @Override
    public void initUI() {

        getIntent().getExtras();
        ImageView leftImg = findViewById(R.id.back_img);
        ImageView rightImg = findViewById(R.id.right_search);
        toolbarTitle = findViewById(R.id.toolbar_mid_tv);
        leftImg.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        webView = findViewById(R.id.wv_page_yellow);
        WebSettings settings = webView.getSettings();

        // 在userAgent中追加app标识
        String userAgent = settings.getUserAgentString();
        settings.setUserAgentString(userAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs());

        // Wide viewport plus overview mode lay the page out at full width and zoom out to fit the
        // screen. Multiple windows and automatic window opening let page scripts ask for new
        // windows.
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);

        // The start URL has no query string, so loadWebView appends the app parameter with "?".
        loadWebView(YELLOW_PAGE_URL);

    }

    /**
     * Appends rs=qfcapp_android with "&" when the URL already has a query and with "?" otherwise.
     * For example, "a.html?x=1" becomes "a.html?x=1&rs=qfcapp_android" and "index.html" becomes
     * "index.html?rs=qfcapp_android". Only this first URL gets the parameter; links followed later
     * reach the client below unchanged.
     */
    private void loadWebView(String url) {

        String replaceUrl = url;

        if (url.contains("?")) replaceUrl += "&rs=qfcapp_android";
        else replaceUrl += "?rs=qfcapp_android";

        webView.loadUrl(replaceUrl);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Branches are tested in order and only the first match runs. Intercepted links
                // return true; other paths return the default client's result.
                LogUtil.d("YELLOW_PAGE_URL_OR", url);

                if (url.contains("cateId=")) {
                    //列表页
                    //停止加载
                    webView.stopLoading();
                    Bundle bundle = new Bundle();
                    try {
                        // The splits assume the name is the first query value and the id the
                        // second. For "list.html?cateName=Foo&cateId=12", split("=") gives
                        // ["list.html?cateName", "Foo&cateId", "12"], so index 1 cut at "&" is the
                        // encoded name and index 2 is "12". A failed decode only logs, so cateName
                        // is left out of the Bundle while cateId is still added.
                        String cateNameDecode = URLDecoder.decode(url.split("=")[1].split("&")[0], "UTF-8");
                        bundle.putString("cateName", cateNameDecode);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bundle.putString("cateId", url.split("=")[2]);
                    CommonUtils.jumpTo(LogisticsActivity.this, YellowPageSearchActivity.class, bundle);
                    // Returning true stops the WebView from loading the list page itself, so only
                    // the native search screen shows it.
                    return true;
                } else if (url.contains("/webapp/yellow-company/goback.html")) {
                    //返回
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;

                } else if (url.contains("/webapp/yellow-company/callback.html")) {

                    //停止加载
                    webView.stopLoading();
                    // The callback page is swallowed: loading stops and nothing else happens.
                    return true;
                } else if (url.contains("//m.shop-portal.example/webapp/yellow-company/compDetail.html?companyId=") && url.contains("title=")) {

                    //详情页
                    webView.stopLoading();
                    Bundle bundle = new Bundle();
                    try {
                        // Everything after "title=" is decoded as the title. Everything before it,
                        // including the separator just ahead of it, becomes the url for the detail
                        // screen. For example, "…compDetail.html?companyId=5&title=Foo" gives
                        // title "Foo" and url "…compDetail.html?companyId=5&".
                        String cateNameDecode = URLDecoder.decode(url.split("title=")[1], "utf-8");
                        bundle.putString("title", cateNameDecode);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bundle.putString("url", url.split("title=")[0]);
                    CommonUtils.jumpTo(LogisticsActivity.this, YellowPageADActivity.class, bundle);
                    return true;

                } else if (url.contains("name=")) {
                    //具体物流公司
                    try {
                        // This branch changes only the toolbar and does not return, so the page
                        // still loads through the super call below. For
                        // "co.html?name=Foo-Bar&id=3", the part before the first "&" yields
                        // "Foo-Bar" after "name=". That value is decoded, stripped of hyphens to
                        // "FooBar" and wrapped in fixed leading and trailing text.
                        String companyName = URLDecoder.decode(url.split("&")[0].split("name=")[1], "utf-8");
                        companyName = "跑" + companyName.replace("-", "") + "物流公司";
                        toolbarTitle.setText(companyName);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("tel://")) {
                    webView.stopLoading();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.split("://")[1]));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }

                // Unmatched URLs, including company pages from the name branch, go to the default
                // client, which lets the WebView load them itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Exposes JsCallClass to page scripts as the global object tncandroid; only its methods
        // marked @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(new JsCallClass(), "tncandroid");
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        // Two separate switches handle the search image and the back image; any click matches at
        // most one of them.
        switch (v.getId()) {

            case R.id.right_search:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("firstFragment", SearchResultActivity.TYPE_PRODUCT);
                intent.putExtras(bundle);
                // The search screen is started by class name, with firstFragment set to the
                // product-type constant of SearchResultActivity.
                intent.setClassName(getPackageName(), "com.midarel.tnc.ui.search.SearchResultActivity");
                context.startActivity(intent);
                break;

        }

        switch (v.getId()) {
            case R.id.back_img:
                if (webView.canGoBack()) {
                    webView.goBack();
                    // Going back resets the title to the fixed area-selection heading, undoing any
                    // company name set by the name= branch.
                    toolbarTitle.setText("选择货运区域");
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same history-first rule as the back image and resets the title
        // the same way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                toolbarTitle.setText("选择货运区域");
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.logistics_activity;
    }

    @Override
    public String getTrackerName() {
        return "国内物流列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Bridge object for page scripts. openFileChooser ignores its argument and starts an image
     * chooser built by OpenFileChooserHelper, using the request code taken from webViewHandler.
     */
    public class JsCallClass {
        @JavascriptInterface
        public void openFileChooser(String str) {
            Intent intent = OpenFileChooserHelper.createChooserIntent(context, "image/*", webViewHandler);
            startActivityForResult(intent, webViewHandler.getFileChooserResultCode());
        }
    }
}
