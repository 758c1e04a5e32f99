/*
 * Shows a web page from the fragment's "url" argument in a WebView and sends some in-page links to
 * native screens instead. initData reads the URL and builds the extra request headers, and initUI
 * uses both, so initData must run first. initUI sets up the WebView, installs the clients, writes
 * the login cookies and only then loads the page. The WebViewClient checks each navigation:
 * product-detail and company-detail links are parsed for an id and opened through the router,
 * links with the two custom schemes are dropped, and any other link is loaded again with the extra
 * headers. clearWebViewCache and deleteFile remove the app cache directory recursively.
 */
package com.lanmelia.base.ui.detail;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.R;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.route.arouter.ARouterHelper;

import java.io.File;
import java.util.HashMap;

public class CompMainWebViewFragment extends BaseFragment implements View.OnClickListener {

    protected WebView webView;
    protected String url;
    /**
     * Sent with the first load and with every load issued again from shouldOverrideUrlLoading;
     * built in initData, so it is null until that has run.
     */
    protected HashMap<String, String> extraHeaders;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData() {
        // Falls back to an empty string when no "url" key is present; getArguments() must not be
        // null, which newInstance ensures by setting the bundle.
        url = getArguments().getString("url", "");
        extraHeaders = new HashMap<>();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initUI() {
        webView = (WebView) rootView.findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        // Keeps the stock user agent and appends an app marker plus the app value from
        // NetConstManager, so every request from this WebView carries both.
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(false);

        // On API 21 and above, mixed-content compatibility mode lets some insecure subresources
        // load inside secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置文件下载相关
        webView.setDownloadListener(new MyWebViewDownLoadListener(context));
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                setWebViewCookie(url);
                // Example: a URL ending in "/products/detail-12345.htm" splits on "detail-" to
                // "12345.htm", then on ".htm" to "12345", which is passed as "id" to the product
                // detail route; returning true stops the WebView from loading the page itself.
                if ((url.contains("m.tnc.com.cn/products")||url.contains("m.qfc.cn/products")) && url.contains("detail-")) {
                    String[] split = url.split("detail-")[1].split(".htm");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", split[0]);
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    return true;
                } else if ((url.contains("m.tnc.com.cn/company")||url.contains("m.qfc.cn/company"))
                        && (url.contains("data=") || url.contains("company/d"))) {
                    Bundle bundle = new Bundle();
                    String id = "";
                    // Two company URL forms: with a query such as "data=678&page=2" the id is the
                    // text before the first "&" ("678"); otherwise the path after "company/d",
                    // e.g. "678/", has its slashes removed to give "678".
                    if (url.contains("data=")) {
                        id = url.split("data=")[1].split("&")[0];
                    } else {
                        id = url.split("company/d")[1].replace("/", "");
                    }
                    bundle.putString("id", id);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    return true;
                }  else if (url.startsWith("mtnc:") || url.startsWith("mqfc:")) {
                    return true;
                }
                // Loads the link again with extraHeaders, so in-page navigation carries the same
                // headers as the first load.
                view.loadUrl(url, extraHeaders);
                return false;

            }
        });

        // Cookies are written and the JS interfaces removed before the first loadUrl, so the
        // initial request already has the login cookies.
        setWebViewCookie(url);
        addSecureJS(webView);
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces from the WebView; any
     * exception is printed and setup continues, and a null view is ignored.
     */
    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }

        try {
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Does nothing until an SSO sign is cached; otherwise writes the sign cookie and the encoded
     * user name cookie for both site domains at path "/", then flushes so they are stored before
     * the page is requested. The url parameter is not read.
     */
    public void setWebViewCookie(String url) {
        if (CacheDataManager.getInstance().getSsoSign() == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieSso = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
        String cookieUser = "_de_us=" + CacheDataManager.getInstance().getEncodeUserName();

        cookieManager.setCookie(".tnc.com.cn", cookieSso + "; Domain=.tnc.com.cn; Path=/");
        cookieManager.setCookie(".tnc.com.cn", cookieUser + "; Domain=.tnc.com.cn; Path=/");
        //qfc
        cookieManager.setCookie(".qfc.cn", cookieSso + "; Domain=.qfc.cn; Path=/");
        cookieManager.setCookie(".qfc.cn", cookieUser + "; Domain=.qfc.cn; Path=/");
        CookieManager.getInstance().flush();
    }

    /**
     * Removes the application's whole cache directory, not only WebView data, by passing it to
     * deleteFile.
     */
    public void clearWebViewCache() {
        File file = context.getApplicationContext().getCacheDir().getAbsoluteFile();
        deleteFile(file);
    }

    /**
     * 递归删除 文件/文件夹
     */
    public void deleteFile(File file) {
        // Depth-first: children go before the final delete() on their directory, since a directory
        // that still has entries can't be removed. For a plain file, that final call runs again
        // after the first one.
        Log.i("TAG", "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    this.deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e("TAG", "delete file no exists " + file.getAbsolutePath());
        }
    }


    /**
     * The bundle should carry "url"; it becomes the arguments that initData reads.
     */
    public static CompMainWebViewFragment newInstance(Bundle bundle) {
        CompMainWebViewFragment fragment = new CompMainWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
    }


}
