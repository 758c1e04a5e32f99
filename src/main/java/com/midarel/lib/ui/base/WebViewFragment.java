/*
 * Shows a web page in a WebView, loading the "url" argument with extra request headers, an
 * extended user agent and a single sign-on cookie. initData reads the argument and builds the
 * headers, and initUI then uses both to configure the view, install its clients and do the first
 * load, so initData has to run before initUI. On each link, the cookie is refreshed first. Product
 * and company detail links on the recognised sites then open native screens through ARouterHelper,
 * custom-scheme links are swallowed, and other links stay in this view. The fragment can also wipe
 * the app cache directory.
 */
package com.midarel.lib.ui.base;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.R;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.route.arouter.ARouterHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class WebViewFragment extends BaseFragment implements View.OnClickListener {


    protected WebView webView;
    protected String url;
    protected HashMap<String, String> extraHeaders;
    /**
     * Holds the last sign written into cookies and is null until then, so the first sign seen
     * always clears the existing cookies.
     */
    private String appliedSign;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData() {

        // Falls back to an empty string when the key is absent, but getArguments() must not be
        // null, which newInstance ensures.
        url = getArguments().getString("url", "");

        // These headers go with the initial load and with later loads of recognised hosts only.
        extraHeaders = new HashMap<>();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }


    @Override
    public void initUI() {


        webView = rootView.findViewById(R.id.wv);
        WebSettings settings = webView.getSettings();

        // Keeps the default user agent and appends an app marker with the app value, so pages can
        // tell they run inside the app.
        String newUa = webView.getSettings().getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs();

        settings.setUserAgentString(newUa);

        settings.setSupportZoom(false);//不支持缩放
        settings.setJavaScriptEnabled(true); //如果访问的页面中有Javascript，则webview必须设置支持Javascript

        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        settings.setBuiltInZoomControls(false);//设置是否支持缩放
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(false);  //是否多窗口，如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //添加下载监听
        webView.setDownloadListener(new MyWebViewDownLoadListener(context));

        //适应js前端页面
        settings.setDomStorageEnabled(true);

        //设置WebChromClient,弹出框
        webView.setWebChromeClient(new WebChromeClient());

        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // The cookie is refreshed before any routing decision, so native screens and web
                // pages both see the current sign.
                setWebViewCookie(url);


                if ((url.contains("m.tnc.com.cn/products") || url.contains("m.qfc.cn/products")) && url.contains("detail-")) {

                    // For example, "…/products/detail-123.htm" gives "123.htm" after the first
                    // split and "123" after the second.
                    String id = url.split("detail-")[1].split(".htm")[0];

                    Bundle data = new Bundle();
                    data.putString("id", id);
                    ARouterHelper.build("/activity_product/detail").with(data).navigation();

                    return true;
                } else if ((url.contains("m.tnc.com.cn/company") || url.contains("m.qfc.cn/company"))
                        && (url.contains("data=") || url.contains("company/d"))) {

                    String id;
                    // For example, "…company?data=55&x=1" yields "55", while "…/company/d77/"
                    // yields "77/" and then "77" once the slashes are removed.
                    if (url.contains("data=")) {
                        id = url.split("data=")[1].split("&")[0];
                    } else {
                        id = url.split("company/d")[1].replace("/", "");
                    }

                    Bundle data = new Bundle();
                    data.putString("id", id);
                    ARouterHelper.build("/activity_company/detail").with(data).navigation();

                    return true;
                } else {

                    //app自定义 scheme  特殊处理
                    if (url.startsWith("mtnc:") || url.startsWith("mqfc:")) {
                        // Returning true stops the WebView from trying to load a scheme it cannot
                        // handle, and nothing else is done with it.
                        return true;
                    }

                    // The extra headers are attached only when the host is one of the recognised
                    // domains.
                    if (isOwnHost(url)) {
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url);
                    }

                }
                return false;
            }
        });


        //设置webview cookie
        setWebViewCookie(url);

        // The first load always carries extraHeaders, whatever the host.
        webView.loadUrl(url, extraHeaders);
    }


    /**
     * Matches a recognised domain or any subdomain of it, ignoring case. A URL without a host,
     * such as a custom scheme, gives false.
     */
    private boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("tnc.com.cn") || host.endsWith(".tnc.com.cn")
                || host.equals("qfc.cn") || host.endsWith(".qfc.cn");
    }

    public void setWebViewCookie(String url) {
        // With no cached sign, the method leaves cookies untouched.
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            //单点登录，用 sign 设置登录状态 cookie

            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            String sign = CacheDataManager.getInstance().getSsoSign();
            // If the sign is unchanged, other cookies survive repeated navigations. A new sign
            // wipes every cookie first, so stale login state is not mixed with it.
            if (!sign.equals(appliedSign)) {
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                appliedSign = sign;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }

            String cookie = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();

            CookieManager instance = CookieManager.getInstance();

            // The leading-dot Domain with Path=/ sends the cookie to the domain, its subdomains
            // and all paths.
            instance.setCookie(".tnc.com.cn", cookie + "; Domain=.tnc.com.cn; Path=/");

            instance.setCookie(".qfc.cn", cookie + "; Domain=.qfc.cn; Path=/");

            CookieSyncManager.getInstance().sync();
        }
    }


    /**
     * 清除缓存
     */
    public void clearWebViewCache() {
        //清理Webview缓存数据
        File file = context.getApplicationContext().getCacheDir().getAbsoluteFile();
        // Deletes the whole application cache directory recursively, including the directory
        // itself.
        deleteFile(file);
    }

    /**
     * Works depth-first: files are deleted directly, and a directory is emptied through the
     * recursive calls before it is deleted. A path that does not exist is only logged.
     */
    public void deleteFile(File file) {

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





    @Override
    public void onClick(View v) {
    }

    /**
     * The extras should carry a "url" entry, which initData reads.
     */
    public static WebViewFragment newInstance(Bundle extras) {

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(extras);
        return fragment;

    }
}
