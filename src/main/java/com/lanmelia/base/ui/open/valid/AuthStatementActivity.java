/*
 * Shows an authorization statement web page and, when the user taps agree, opens the verification
 * screen named by authName. initData reads authName, url, compNature and openValid from the intent
 * and builds headers that are sent with the first load and with every followed link. initUI sets
 * up the agree handler and the WebView, then loads url. Links with non-http schemes go to an
 * ACTION_VIEW intent, and http(s) links reload in the same WebView with the headers.
 */
package com.lanmelia.base.ui.open.valid;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;

/**
 *
 * 授权声明
 */

public class AuthStatementActivity extends SimpleTitleActivity {
    private String authName;
    protected String url;
    private TextView agreeTv;
    protected WebView wv;
    private String compNature;
    /**
     * Forwarded only on the "person" path.
     */
    private boolean openValid = false;



    protected HashMap<String, String> extraHeaders;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"授权声明");

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_auth;
    }

    @Override
    public void initData() {
        // With no extras, every field stays at its Java default (compNature null, openValid
        // false), and the "0" default for compNature applies only when a bundle exists.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            authName = bundle.getString("authName", "");
            url = bundle.getString("url", "");
            compNature = bundle.getString("compNature", "0");
            openValid = bundle.getBoolean("openValid");
        }
        extraHeaders = new HashMap<>();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initUI() {
        wv = (WebView) findViewById(R.id.webview);
        agreeTv = (TextView) findViewById(R.id.tv_agree);
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank authName makes the tap do nothing. A non-empty name other than the three
                // handled ones still finishes the activity without opening anything.
                if(!TextUtils.isEmpty(authName)){
                    if("person".equals(authName)){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("openValid", openValid);
                        bundle.putString("compNature",compNature);
                        CommonUtils.jumpTo(context, PersonValidStepOneActivity.class,bundle);
                    } else if("comp".equals(authName)){
                        Bundle bundle = new Bundle();
                        bundle.putString("compNature",compNature);
                        CommonUtils.jumpTo(context, BusinessValidActivity.class,bundle);
                    } else if ("trade".equals(authName)) {
                        ARouterHelper.build("/activity_trade/open_transaction").navigation();
                    }
                    finish();
                }
            }
        });
        WebSettings webSettings = wv.getSettings();
        String baseUserAgent = webSettings.getUserAgentString();
        // Appends an app tag and the app's rs value to the WebView's own user agent, so the page
        // can detect the app.
        String userAgent = baseUserAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs();
        webSettings.setUserAgentString(userAgent);

        webSettings.setSupportZoom(true);// 是否可以缩放，默认true
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");// 设置默认字符编码
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//是否支持javascript打开新窗口
        webSettings.setBuiltInZoomControls(true);// 设置是否支持缩放
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);

        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDomStorageEnabled(true);

        wv.setWebChromeClient(new WebChromeClient(){
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled, so the page does not show.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url) {
                // Returning false for a null URL lets the WebView handle it itself.
                if (url == null)
                    return false;
                try {
                    // non-http schemes are handed to other apps
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                setWebViewCookie(url);
                // Loading here and returning true keeps the extra headers on followed links, since
                // the WebView's own navigation would not send them.
                view.loadUrl(url, extraHeaders);
                return true;
            }

        });
        setWebViewCookie(url);
        wv.loadUrl(url,extraHeaders);


    }

    public void setWebViewCookie(String url) {
    }



}
