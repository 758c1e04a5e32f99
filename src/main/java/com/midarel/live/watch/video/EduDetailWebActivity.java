/*
 * Shows a web page named in the launching Intent inside a WebView, with a title bar, an optional
 * share menu and fullscreen handling for embedded video. The title, url and type fields are filled
 * from the extras in initData and are read by initTitle, initUI and showShareDialog. initUI
 * configures the WebView, writes a sign-in cookie through setWebViewCookie before the first load,
 * and then loads the url. The toolbar navigation button and the back key follow the same order of
 * checks. When the page asks for a custom view, the chrome client swaps the WebView for the fl
 * container and flips orientation, and it undoes both on hide.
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

public class EduDetailWebActivity extends SimpleTitleActivity {

    private WebView       webView;
    private FrameLayout   fl;
    private String        title;
    private String        url;
    /**
     * Comes from the "type" extra; "0", which is also the default, leaves the options menu empty,
     * and any other value inflates the share menu.
     */
    private String        type = "0";
    protected boolean     jumpWx = false;
    /**
     * Stays null until the share dialog is first opened; onActivityResult forwards results to the
     * share SDK only after that.
     */
    private ShareHelper   shareHelper;

    @Override
    public void initTitle() {

        setLeftBackView(true);

        setMiddleView(true, title);
    }

    @Override
    public void initUI() {

        webView = (WebView) findViewById(R.id.wv);
        fl = (FrameLayout) findViewById(R.id.fl_video);
        // Stays hidden until the page enters fullscreen video; MyWebChromeClient toggles it
        // against the WebView.
        fl.setVisibility(View.GONE);

        WebSettings settings = webView.getSettings();
        String userAgent = settings.getUserAgentString();
        // The server sees the WebView's default agent followed by " tncApp/" and the configured
        // app value.
        settings.setUserAgentString(userAgent + " tncApp/" + NetConstManager.getNetConst()
                                                                            .getAppRs());

        //设置WebView属性，能够执行Javascript脚本
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        //设置是否允许地理定位
        settings.setGeolocationEnabled(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //默认编码
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(false);

        webView.setDownloadListener(new MyWebViewDownLoadListener(this));

        // Mixed content mode exists only from API 21; compatibility mode lets some insecure
        // subresources load inside secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load instead of proceeding, so the page does not
                // show.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView; returning true tells the WebView the
                // navigation has already been handled here.
                view.loadUrl(url);
                return true;
            }
        });

        // The cookie is written before the first loadUrl, so the initial request can carry it.
        setWebViewCookie(url);

        webView.loadUrl(url);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A current URL on the study path closes the screen at once and skips any WebView
                // history; the null check covers the case where nothing has loaded yet.
                if (webView.getUrl() != null && webView.getUrl().contains("m.textile.example/study")) {
                    context.finish();
                }else if (webView.canGoBack()) {
                    webView.goBack();
                }
                else {
                    finish();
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
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏时显示内容
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                // Landscape clears the force-not-fullscreen flag and adds fullscreen; portrait
                // does the reverse, so the two flags never stay set together after a switch.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * Flips orientation instead of fixing one: portrait requests landscape, and any other
     * orientation requests portrait. Show and hide both call it, so video entered from portrait
     * goes landscape and returns to portrait on exit.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        //释放资源
        if (webView != null) {
            // Releases the WebView's resources before the activity itself is torn down.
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
        if ("0".equals(type)) {
            menu.clear();
        }
        else {
            getMenuInflater().inflate(R.menu.toolbar_share_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == com.midarel.lib.R.id.action_share) {
            showShareDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    public void showShareDialog() {
        String shareUrl;
        // Picks the separator from the url: for example "…/live?id=5" becomes
        // "…/live?id=5&f=…&fc=…", while "…/live" becomes "…/live?f=…&fc=…".
        if (url.contains("?")) {
            shareUrl = url + "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst()
                                                                                                         .getFc();
        }
        else {
            shareUrl = url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst()
                                                                                                        .getFc();
        }
        String shareIconUrl = NetConstManager.getNetConst().getShareIconUrl();
        UMTracker.sendEvent(context, "social_share", "screen_name", "纺城直播列表页");
        shareHelper = new ShareHelper(this, title, "官方直播，更多精彩！", shareIconUrl, shareUrl, "纺城直播列表页");
        shareHelper.showShareDialog();
    }

    /**
     * Does nothing when no sign value is cached; otherwise it writes one cookie for a fixed
     * domain, whatever url is passed in.
     */
    public void setWebViewCookie(String url) {
        // 支持html5页面配置cookie
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            //必须在用CookieSyncManager之前调用createInstance
            CookieSyncManager.createInstance(context);

            // Clears all existing cookies, then persists that removal (sync before API 21, flush
            // from API 21) before the new cookie is written.
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            }
            else {
                CookieManager.getInstance().flush();
            }

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Stores the cached sign value as cookie _de_fs for the parent domain and root path,
            // so pages on any of its subdomains receive it.
            cookieManager.setCookie(".textile.example", "_de_fs=" + CacheDataManager.getInstance().getSsoSign() + "; Domain=" + ".textile.example" + "; Path=" + "/");

            // Syncs again so the new cookie is persisted before the page load that follows.
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onBackPressed() {

        // Applies the same order as the toolbar button: a study page closes the screen, then
        // WebView history is used, and only then the default back behaviour runs.
        if (webView.getUrl() != null && webView.getUrl().contains("m.textile.example/study")) {
            context.finish();
        }else if (webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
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

    /**
     * Moves the page's fullscreen video view into fl on show, and back out of it on hide.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Holds the callback that came with the latest custom view.
         */
        CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback mCallback) {
            fullScreen();
            webView.setVisibility(View.GONE);
            fl.setVisibility(View.VISIBLE);
            // With the WebView gone, the video view added to fl fills the content area.
            fl.addView(view);
            this.mCallback = mCallback;
            super.onShowCustomView(view, mCallback);
        }

        // When called, the WebView exits the fullscreen mode
        @Override
        public void onHideCustomView() {
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            fl.setVisibility(View.GONE);
            // Emptying the container lets the next onShowCustomView add its view without an
            // earlier one still attached.
            fl.removeAllViews();
            super.onHideCustomView();
        }

    }

}
