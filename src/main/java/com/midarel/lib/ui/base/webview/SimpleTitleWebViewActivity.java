/*
 * Activity that shows one web page under the simple title bar. initData reads title, url and an
 * optional list of URL substrings from the intent. initUI then configures the web view settings,
 * chrome client, download listener, cookies and web view client, loads the page, and routes
 * toolbar back to onNavigationBack. Back finishes the screen when canFinishFlag is set or the
 * current URL matches a listed substring. Otherwise it steps back in web history, calling
 * refreshUrl with the previous URL, or finishes when there is no history. The init, load and
 * cookie methods are hooks that subclasses override.
 */
package com.midarel.lib.ui.base.webview;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.midarel.lib.databinding.ActivityWebBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.client.DefaultWebViewClient;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

/**
 * 带标题栏的WebView
 */
public class SimpleTitleWebViewActivity extends SimpleTitleViewBindingActivity<ActivityWebBinding> implements View.OnClickListener {

    /**
     * Intent extra with URL substrings; back finishes the screen when the current page URL
     * contains any of them.
     */
    public static final String BUNDLE_KEY_CUSTOM_LIST = "customList";

    /**
     * 标题
     */
    protected String title = "";
    /**
     * url
     */
    protected String url = "";

    /**
     * 自定义的返回关闭的特殊页面
     */
    protected ArrayList<String> customUrlList;

    /**
     * 是否只通过用户点击返回键关闭页面
     */
    private boolean canFinishFlag = false;

    @Override
    public void initData() {
        // The list is created before any early return, so onNavigationBack can always iterate it.
        customUrlList = new ArrayList<>();
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            ArrayList<String> customList = bundle.getStringArrayList(BUNDLE_KEY_CUSTOM_LIST);
            if (customList == null) {
                // Returning early is harmless because title and url are already read.
                return;
            }
            customUrlList.addAll(customList);
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public void initUI() {
        // The video container starts hidden and is handed to the chrome client below.
        binding.flVideo.setVisibility(View.GONE);
        //webview基本设置
        initWebViewSetting(binding.webview.getSettings());

        //webviewChrome处理
        initWebChromeClient();

        //webview下载处理
        initWebViewDownloaderListener();

        // Cookies are written before the client is set and the page loads, so the first request
        // can carry them.
        initWebViewCookie(url);

        //webviewclient处理
        initWebViewClient();

        //加载网页
        loadUrl();

        // This replaces the finish-only listener set by BaseTitleViewBindingActivity, so toolbar
        // back follows the same path as system back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationBack();
            }
        });
    }

    public void initWebViewSetting(WebSettings webSettings) {
        //如要自定义UserAgent则需重写此方法
        initUserAgent(webSettings);
        //支持放大缩小
        webSettings.setSupportZoom(false);

        // 支持js
        webSettings.setJavaScriptEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        // gb2312 is used for pages that do not declare their own charset.
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        // Together with overview mode, this renders pages at their declared width and then zooms
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // 设置WebView 支持弹出
        // 必须调用 WebChromeClient 的 onCreateWindow( )
        webSettings.setSupportMultipleWindows(true);

        // Android LOLLIPOP 以上的设置是否开启混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, compatibility mode lets HTTPS pages load some HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //允许存储
        webSettings.setDomStorageEnabled(true);
    }

    public void initWebChromeClient() {
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo) {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                // The page title is used only when the intent gave none; once set, later pages do
                // not change it.
                if (StringUtil.isBlank(SimpleTitleWebViewActivity.this.title)) {
                    SimpleTitleWebViewActivity.this.title = t;
                    setMiddleView(true, SimpleTitleWebViewActivity.this.title);
                }
            }
        });
    }

    public void initWebViewClient() {
        binding.webview.setWebViewClient(new DefaultWebViewClient(this));
    }

    public void initWebViewDownloaderListener() {
        binding.webview.setDownloadListener(new MyWebViewDownLoadListener(this));
    }

    public void loadUrl() {
        binding.webview.loadUrl(url);
    }

    public void initUserAgent(WebSettings webSettings) {

    }

    public void initWebViewCookie(String url) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait switches it back; other
        // orientations change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back uses the same rules as the toolbar back button.
        onNavigationBack();
    }

    public void onNavigationBack() {
        if (canFinishFlag) {
            finish();
            return;
        }
        String currentUrl = binding.webview.getUrl();
        for (String customUrl : customUrlList) {
            // A null current URL skips the substring check and falls through to history
            // navigation.
            if (currentUrl != null && currentUrl.contains(customUrl)) {
                finish();
                return;
            }
        }
        if (binding.webview.canGoBack()) {
            WebBackForwardList webBackForwardList = binding.webview.copyBackForwardList();
            if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                // canGoBack guarantees a previous entry at currentIndex - 1. refreshUrl runs
                // before goBack so url already names the page being shown again.
                WebHistoryItem item = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                if (item != null) {
                    refreshUrl(item.getUrl());
                }
            }
            binding.webview.goBack();
        } else {
            this.finish();
        }
    }

    public void setCanFinishFlag(boolean canFinishFlag) {
        // When set, back always finishes the screen, skipping the URL list and history.
        this.canFinishFlag = canFinishFlag;
    }

    /**
     * 更新url
     */
    public void refreshUrl(String url) {
        // Only the field is updated; subclasses extend this to refresh values derived from url.
        this.url = url;
    }
}
