/*
 * Shows the page given by the "url" and "title" extras in a WebView that carries an extended user
 * agent and an SSO cookie when one is cached. Fullscreen HTML5 video is handled by moving the
 * page's custom view into a separate frame and toggling orientation. Window flags follow that
 * orientation. The type field ties behaviour together: "0" shows no share menu, and "6" is set on
 * navigation to a course-detail page. Type also picks the share text and lets page titles replace
 * the share title. Back and toolbar navigation close the screen outright on study pages and
 * otherwise walk the WebView history.
 */
package com.midarel.live.watch.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.live.R;
import com.umeng.socialize.UMShareAPI;

public class PlayVideoActivity extends SimpleTitleActivity {
    private WebView webView;
    private FrameLayout fl;
    private String title;
    private String url;
    /**
     * "0" means no share menu, "6" means course-share text with the page title, and any other
     * value means the generic share text.
     */
    private String type = "0";
    protected boolean jumpWx = false;
    /**
     * Stays null until showShareDialog runs. onActivityResult forwards results to the share SDK
     * only after that.
     */
    private ShareHelper shareHelper;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }


    @Override
    public void initUI() {
        webView = (WebView) findViewById(R.id.wv);

        fl = (FrameLayout) findViewById(R.id.fl_video);
        fl.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        // 在默认UA后追加自定义标识
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());

        // 设置能否支持缩放，设置为false就不能缩放了
        webSettings.setSupportZoom(false);
        //开启JS支持
        webSettings.setJavaScriptEnabled(true);
        // 开启插件,flash需要
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 打开允许gps
        webSettings.setGeolocationEnabled(true);
        //是否允许访问文件
        webSettings.setAllowFileAccess(false);
        //设置支持中文
        webSettings.setDefaultTextEncodingName("gb2312");
        //支持通过JS打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 不显示内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(false);

        webView.setDownloadListener(new MyWebViewDownLoadListener(this));


        //Https 和 Http 混用时只加载图片、视频等被动内容，不运行 Http 脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启 DOM Storage
        webSettings.setDomStorageEnabled(true);

        // 支持全屏视频播放
        webView.setWebChromeClient(new MyWebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            // 重写WebViewClient类,shouldOverrideUrlLoading()返回true
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A course-detail URL switches to type "6" and saves the URL for sharing.
                // invalidateOptionsMenu then re-runs onCreateOptionsMenu, which inflates the share
                // menu.
                if (url.contains("m.app.example/study/live/detailPage")) {
                    type = "6";
                    PlayVideoActivity.this.url = url;
                    invalidateOptionsMenu();
                }

                // Loads every link in this same WebView and returns true, so no external app
                // handles it.
                view.loadUrl(url);
                return true;
            }
        });
        // The cookie is set before the first load so the initial request already carries it.
        setWebViewCookie(url);
        webView.loadUrl(url);

        // Same rules as onBackPressed. Any study page closes the screen at once, and other pages
        // step back through history first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.getUrl() != null && webView.getUrl().contains("m.app.example/study")) {
                    context.finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.live_activity_webview;
    }

    @Override
    public void initData() {
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
        // A missing "type" extra falls back to "0", which hides the share menu.
        type = getIntent().getExtras().getString("type", "0");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the force-not-fullscreen flag for fullscreen, and portrait does the
        // reverse. fullScreen triggers this when it rotates the screen.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }


    /**
     * 切换横竖屏
     */
    private void fullScreen() {
        // Both onShowCustomView and onHideCustomView call this. Starting in portrait, showing
        // video therefore rotates to landscape and hiding it rotates back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
    }

    //支持视频播放的设置WebChromeClient() 的子类
    private class MyWebChromeClient extends WebChromeClient {

        WebChromeClient.CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            fullScreen();
            // Hiding the WebView frees its space so the video frame fills the screen.
            webView.setVisibility(View.GONE);//释放网页占用控件位置
            fl.setVisibility(View.VISIBLE);
            fl.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, callback);
        }

        //页面标题保持传入的标题，type 为 6 时记录网页标题用于分享
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The toolbar keeps the title passed in, while type "6" pages store the received page
            // title for the share dialog.
            super.onReceivedTitle(view, PlayVideoActivity.this.title);
            if ("6".equals(type)) {
                PlayVideoActivity.this.title = title;
            }
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            fl.setVisibility(View.GONE);
            // Drops the fullscreen view so the next onShowCustomView starts with an empty frame.
            fl.removeAllViews();
            super.onHideCustomView();
        }
    }

    @Override
    protected void onDestroy() {

        if (webView != null) {
            // Destroyed before super.onDestroy so the WebView is torn down while the activity is
            // still alive.
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Any type other than "0" inflates the share menu, including "6" after a detail-page
        // navigation.
        if ("0".equals(type)) {
            menu.clear();
        } else {
            getMenuInflater().inflate(R.menu.toolbar_share_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == com.midarel.lib.R.id.action_share) {
            showShareDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showShareDialog() {
        String shareUrlStr = "";
        // Uses "&" when the URL already has a query and "?" otherwise. For example, "page?id=3"
        // becomes "page?id=3&f=...&fc=..." and "page" becomes "page?f=...&fc=...".
        if (url.contains("?")) {
            shareUrlStr = url + "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
        } else {
            shareUrlStr = url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
        }
        String shareImageUrl = NetConstManager.getNetConst().getShareIconUrl();
        UMTracker.sendEvent(context, "social_share", "screen_name", "纺城直播列表页");
        // Type "6" shares with a bundled logo drawable and course text. Other types use the remote
        // share icon URL and live-stream text.
        if ("6".equals(type)) {
            shareHelper = new ShareHelper(this, title, "发现一节不错的纺织课程，邀请你速来看看", R.drawable.main_ic_textile_share_logo, shareUrlStr, "纺城直播列表页");
        } else {
            shareHelper = new ShareHelper(this, title, "官方直播，更多精彩！", shareImageUrl, shareUrlStr, "纺城直播列表页");
        }
        shareHelper.showShareDialog();
    }

    public void setWebViewCookie(String url) {
        // Without a cached SSO sign, existing cookies are left untouched and nothing is added.
        if (CacheDataManager.getInstance().getSsoSign() == null) {
            return;
        }

        CookieSyncManager.createInstance(context);
        //清除旧的cookie
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
        //添加新的cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Sets the SSO sign as a cookie for the parent domain and root path, so every subdomain
        // page receives it.
        cookieManager.setCookie(".app.example", "_de_fs=" + CacheDataManager.getInstance().getSsoSign() + "; Domain=.app.example; Path=/");
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onBackPressed() {
        // Matching any study page finishes at once, even when the WebView has history.
        if (webView.getUrl() != null && webView.getUrl().contains("m.app.example/study")) {
            context.finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no history left, the default back behaviour finishes the activity.
                super.onBackPressed();
            }
        }
    }

    @Override
    public String getTrackerName() {
        return "纺城直播列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
