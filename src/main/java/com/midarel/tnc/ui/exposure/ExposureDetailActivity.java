/*
 * Displays one exposure entry as a web page. initData reads the nid extra from the launching
 * intent. initUI configures the WebView with JavaScript, DOM storage, zoom, a wide viewport and an
 * app tag appended to the user agent, then loads the base address with nid appended. Later
 * navigations are loaded back into the same WebView, and a JavaScript bridge named tncandroid lets
 * the page open an image picker that uses webViewHandler's result code.
 */
package com.midarel.tnc.ui.exposure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.webview.OpenFileChooserHelper;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.nim.R;

import java.util.HashMap;
import java.util.Map;

public class ExposureDetailActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * The entry id is appended as is, so nid 42 gives an address ending in "nid=42".
     */
    private static final String URL = "http://news.example/?app=news&act=mdetail&nid=";
    private ImageView backImg;
    private WebView webView;
    private String nid;
    /**
     * Built with this activity at construction; it supplies the request code used when the file
     * chooser is started.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this);

    @Override
    public void initUI() {
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Keeps the default user agent and appends " tncApp/" plus the value from NetConstManager,
        // so pages can see the app marker in the user agent.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        // Relies on initData having set nid; if no non-blank nid was supplied, nid is still null
        // and string concatenation appends the text "null".
        loadWebView(URL+nid);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        backImg = (ImageView) toolbar.findViewById(com.midarel.yft.R.id.back_img);
        backImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = new Bundle();
        Intent it = getIntent();
        bundle = it.getExtras();
        // nid is assigned only when the extra is not blank; otherwise it keeps its current value,
        // which is null on a fresh activity.
        if(CommonUtils.isNotBlank(bundle.getString("nid"))){
            nid = bundle.getString("nid");
        }
    }

    @Override
    public int getActivityLayout() {
        return com.midarel.yft.R.layout.exposure_activity;
    }

    private void loadWebView(String url) {
        // Empty header map, reused for the first load and for every navigation the client handles.
        Map<String, String> header = new HashMap<String, String>();
        webView.loadUrl(url, header);
        // The client is installed after the first loadUrl, and every later navigation goes through
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Addresses containing the marker text stop loading; any other address is loaded
                // again in this WebView with the same empty headers.
                if (url.contains("需要处理的url")) {
                    webView.stopLoading();
                } else
                    webView.loadUrl(url, header);
                // After the manual load, the result of the base implementation is returned.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Exposes a JsCallClass instance to page scripts under the name tncandroid; only its
        // methods marked @JavascriptInterface are callable from them.
        webView.addJavascriptInterface(new JsCallClass(), "tncandroid");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.midarel.yft.R.id.back_img) {
            //返回
            finish();

        }
    }

    @SuppressWarnings("unused")
    public class JsCallClass {
        @JavascriptInterface
        public void openFileChooser(String acceptType) {
            Intent i = OpenFileChooserHelper.createChooserIntent(context, "image/*", webViewHandler);
            startActivityForResult(i, webViewHandler.getFileChooserResultCode());
        }
    }
}
