/*
 * Shows a web page inside a WebView screen whose address, title, share mode, share name and
 * tracking flags come from the launching intent's extras. initData fills the fields, initUI
 * configures the WebView, installs the clients and loads the first URL with the extra headers, and
 * the WebViewClient then routes each navigation either to a native target (payment apps, dialer,
 * purchase screen) or back into the view. shareType is shared state: navigation and back handling
 * change it and call invalidateOptionsMenu so onCreateOptionsMenu shows or hides the share action,
 * and showShareDialog picks the share text from it. Before page loads, setWebViewCookie writes the
 * cached login sign as a cookie.
 */
package com.midarel.lib.ui.base;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.midarel.lib.R;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.widget.webview.ProgressWebView;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 加载页面
 */

public class WebViewActivity extends SimpleTitleActivity implements View.OnClickListener {
    /**
     * Used both as the share channel name and as the tracking label; the extras can replace it,
     * and it falls back to the same default when that key is absent.
     */
    private String shareName = "web分享";
    private boolean isTracker = false; //是否自定义埋点
    private String trackerName = "";   //自定义埋点分类

    /**
     * The layout must contain the webview and fl_video ids that initUI looks up.
     */
    @Override
    public int getActivityLayout() {
        return R.layout.activity_web;
    }

    /**
     * Besides showing pages, it receives the progress values forwarded by MyWebChromeClient.
     */
    protected ProgressWebView webView;
    /**
     * Holds the full-screen custom view while it is shown and stays hidden otherwise.
     */
    private FrameLayout videoLayout;
    /**
     * Tracks the current page: it is replaced on every overridden navigation and on each back
     * step, and showShareDialog builds the shared link from it.
     */
    protected String url;
    /**
     * Values 5 and 6 are also set at runtime from the visited page; 6 marks the live course detail
     * page.
     */
    protected int shareType;  //0不展示 1普通分享 2：埋单规则 3：直播分享 4：授权分享 5 商机课堂
    /**
     * Stays null when the intent carries no extras, because it is only built inside initData's
     * bundle check.
     */
    protected HashMap<String, String> extraHeaders;//每次访问url时所携带的头部信息
    /**
     * Once true it stays true, and only the toolbar back button checks it to close the screen
     * instead of stepping back through history.
     */
    protected boolean jumpWx = false; //是否唤起了微信
    /**
     * Shown in the toolbar and used as the share title for share types 1, 3 and 6.
     */
    private String title;
    private String content;
    /**
     * Null until a share dialog has been built; onActivityResult only forwards results to the
     * share SDK after that.
     */
    private ShareHelper shareHelper;
    // The login sign whose cookies were last written; subclasses that write their own cookies share it.
    protected String appliedSign;


    @Override
    public void initData() {
        // Every field here keeps its default when the intent has no extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            content = bundle.getString("content", "");
            // Longer text is cut for the share description, e.g. a 15 character string keeps its
            // first 10 characters plus "...", while 10 or fewer are kept whole.
            if (content.length() > 10) {
                content = content.substring(0, 10) + "...";
            }
            shareType = bundle.getInt("shareType", 0);
            shareName = bundle.getString("shareName", "web分享");
            // These headers go with each in-app load; HIDEBAR is only added when the extra is
            // non-blank.
            extraHeaders = new HashMap<String, String>();
            extraHeaders.put("info", "FromAndroid");
            extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
            if (CommonUtils.isNotBlank(bundle.getString("HIDEBAR"))) {
                extraHeaders.put("HIDEBAR", bundle.getString("HIDEBAR"));
            }
            isTracker = bundle.getBoolean("isTracker", false);
            trackerName = bundle.getString("trackerName", "");
        }
    }

    @Override
    public void initTitle() {
        // Uses the title read in initData, which is an empty string when that extra is missing.
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @SuppressLint("JavascriptInterface")
    @SuppressWarnings("ConstantConditions")
    @Override
    public void initUI() {
        webView = (ProgressWebView) findViewById(R.id.webview);
        videoLayout = (FrameLayout) findViewById(R.id.fl_video);
        videoLayout.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        // The app marker is appended to the existing user agent so pages can tell they run inside
        // the app.
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + " shopApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(false); //支持缩放
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // This encoding only applies to pages that do not declare their own charset.
        webSettings.setDefaultTextEncodingName("gb2312");// 设置字符编码
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setBuiltInZoomControls(false);// 设置是否可以缩放
        webSettings.setUseWideViewPort(true);// 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);// 多窗口
        // The mixed content setting exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setDownloadListener(new MyWebViewDownLoadListener(this));
        // 启用localStorage 和 essionStorage
        webSettings.setDomStorageEnabled(true);
        // The chrome client handles full-screen video and the progress bar.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                setWebViewCookie(url);
                WebViewActivity.this.url = url;
                if (url.startsWith("weixin://wap/pay?")) {  //微信支付
                    try {
                        // The flag is set before the launch, so even a failed launch makes the
                        // toolbar back close the screen.
                        jumpWx = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.e("AAAAAA", "====拉起微信异常:" + ex.getMessage());
                    }
                    return true;
                } else if (url.contains("m.shop.example/study/live/detailPage")) { //直播详情页
                    // Switches to live-course sharing and rebuilds the menu so the share action
                    // appears.
                    shareType = 6;
                    invalidateOptionsMenu();
                    view.loadUrl(url, extraHeaders);
                } else if (url.startsWith("https://m.shop.example/buy/publish") || url.startsWith("https://m.market.example/buy/publish")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("purchase_zhaoyang", true);
                    if (url.contains("single=1")) {
                        bundle.putBoolean("contain_single", true);
                    } else {
                        bundle.putBoolean("contain_single", false);
                    }
                    ARouterHelper.build("/activity_purchase/pub_purchase").with(bundle).navigation();
                    return true;
                } else if (url.contains("https://wx.tenpay.com")) { //微信H5支付
                    // This local map hides the field, so the payment page gets only a Referer
                    // header and none of the app headers.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://my.shop.example");
                    view.loadUrl(url, extraHeaders);
                } else {
                    // Alipay schemes go to an external app; if none can handle them, a dialog
                    // offers the Alipay download page instead.
                    if (url.startsWith("alipays:")
                            || url.startsWith("alipay")) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.addCategory("android.intent.category.BROWSABLE");
                            // With no component set, the intent resolves to any app that handles
                            // the scheme.
                            intent.setComponent(null);
                            startActivity(intent);
                        } catch (Exception e) {
                            new AlertDialog.Builder(context)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(
                                Intent.ACTION_DIAL, Uri.parse(url));
                        // NEW_TASK puts the dialer in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("mshop:")) {
                        return true;
                    } else if (url.startsWith("mmarket:")) {
                        return true;
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }

                }
                return false;
            }
        });
        // The cookie is written before the first load so the initial request already carries the
        // sign.
        setWebViewCookie(url);
        webView.loadUrl(url, extraHeaders);
        // Toolbar back works like onBackPressed, plus the jumpWx check.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // These pages close the screen instead of stepping back: the service page, an
                // Alipay client page, or a service or study page that carries the Alipay wap pay
                // return method.
                if (jumpWx || webView.getUrl() != null && (webView.getUrl().equals("https://m.shop.example/html/zhaoyang/service.html")
                        || webView.getUrl().startsWith("https://mclient.alipay.com")
                        || ((webView.getUrl().contains("zhaoyang/service.html") || webView.getUrl().contains("m.shop.example/study")) && webView.getUrl().contains("method=alipay.trade.wap.pay.return")))) {   // 当从微信支付跳转回来时,点击返回则跳出
                    context.finish();
                } else {
                    if (webView.canGoBack()) {
                        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                        if (webBackForwardList != null) {
                            if (webBackForwardList.getSize() != 0) {
                                // canGoBack guarantees a current index of at least 1, so index
                                // minus 1 is the entry goBack will show; url is set to it so later
                                // sharing uses that page.
                                WebHistoryItem mWebHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                                if (mWebHistoryItem != null) {
                                    url = mWebHistoryItem.getUrl();
                                }
                            }
                        }
                        // The live detail path also contains the study path, so it must be tested
                        // first; a page matching neither leaves shareType unchanged.
                        if (url != null && url.contains("m.shop.example/study/live/detailPage")) { //直播详情页
                            shareType = 6;
                            invalidateOptionsMenu();
                        } else if (url != null && url.contains("m.shop.example/study")) {
                            shareType = 5;
                            invalidateOptionsMenu();
                        }
                        webView.goBack();
                    } else {
                        finish();
                    }
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit pages as the toolbar handler, without the jumpWx check.
        if (webView.getUrl() != null && (webView.getUrl().equals("https://m.shop.example/html/zhaoyang/service.html")
                || webView.getUrl().startsWith("https://mclient.alipay.com")
                || ((webView.getUrl().contains("zhaoyang/service.html") || webView.getUrl().contains("m.shop.example/study")) && webView.getUrl().contains("method=alipay.trade.wap.pay.return")))
        ) {   // 当从链接跳转走后,点击返回则跳出
            context.finish();
        } else {
            if (webView.canGoBack()) {
                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                if (webBackForwardList != null) {
                    if (webBackForwardList.getSize() != 0) {
                        WebHistoryItem mWebHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                        if (mWebHistoryItem != null) {
                            url = mWebHistoryItem.getUrl();
                        }
                    }
                }
                if (url != null && url.contains("m.shop.example/study/live/detailPage")) { //直播详情页
                    shareType = 6;
                    invalidateOptionsMenu();
                } else if (url != null && url.contains("m.shop.example/study")) {
                    shareType = 5;
                    invalidateOptionsMenu();
                }
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Swaps the WebView for a page-supplied custom view (such as full-screen video) and back.
     */
    private class MyWebChromeClient extends WebChromeClient {
        WebChromeClient.CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view,
                                     WebChromeClient.CustomViewCallback callback) {
            // fullScreen flips the orientation on both show and hide, so the hide call turns the
            // screen back.
            fullScreen();
            webView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String mtitle) {
            super.onReceivedTitle(view, title);
            // Only on the live course page does the page's title replace title, so those shares
            // use the page's own heading.
            if (6 == shareType) {
                title = mtitle;
            }
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Forwarded so ProgressWebView can update its progress bar.
            webView.onProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            // Removing the old custom view keeps the container empty for the next show.
            videoLayout.removeAllViews();
            super.onHideCustomView();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and portrait brings it back; other orientations leave the
        // window flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * 全屏播放
     */
    private void fullScreen() {
        // Toggles orientation: portrait goes to landscape, and any other orientation goes to
        // portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Downloads are not saved in-app; each one is handed as a view intent to whatever app can open
     * the address.
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        private Context mContext;

        public MyWebViewDownLoadListener(Context context) {
            this.mContext = context;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no installed app can open this URL; ignore the download
            }
        }
    }

    /**
     * Share type 0 shows nothing. The tracking query is appended to a local copy, so this.url is
     * unchanged, e.g. "a/b" becomes "a/b?f=<rs>&fc=<fc>" and "a?x=1" becomes
     * "a?x=1&f=<rs>&fc=<fc>". Types 5 and 6 use a bundled icon, and the others use the remote icon
     * address.
     */
    public void showShareDialog(int shareType) {
        if (shareType != 0) {
            String url = this.url;
            if (url.contains("?")) {
                url = url + "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
            } else {
                url = url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
            }
            String shareIconUrl = NetConstManager.getNetConst().getShareIconUrl();
            switch (shareType) {
                case 1:
                    // Only type 1 also sends a click count event with the shared link.
                    CountManager.getInstance().sendClickEvent(context, url, "act", "share");
                    UMTracker.sendEvent(context, "social_share", "screen_name", shareName);
                    shareHelper = new ShareHelper(this, title, "分享一个活动给您", shareIconUrl, url, shareName);
                    break;
                case 2:
                    shareHelper = new ShareHelper(this, "采购规则", "示例采购查看规则", shareIconUrl, url, "采购规则分享");
                    break;
                case 3:
                    UMTracker.sendEvent(context, "social_share", "screen_name", shareName);
                    shareHelper = new ShareHelper(this, title, content, shareIconUrl, url, shareName);
                    break;
                case 4:
                    shareHelper = new ShareHelper(this, "示例App不同账号权限说明", "老板再也不用担心我不会用示例App了！", shareIconUrl, url, shareName);
                    break;
                case 5:
                    shareHelper = new ShareHelper(this, "行业大讲堂", "多位纺织行业专家、大咖通过直播为企业带来全方位的资讯及干货,赶紧关注学习吧~", R.drawable.main_ic_textile_share_logo, url, shareName);
                    break;
                case 6:
                    shareHelper = new ShareHelper(this, title, "发现一节不错的纺织课程，邀请你速来看看", R.drawable.main_ic_textile_share_logo, url, shareName);
                    break;
            }
            // Shows the helper the matching case just built.
            shareHelper.showShareDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the share SDK only after a share dialog was created.
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // invalidateOptionsMenu calls elsewhere rerun this, so the share action follows the
        // current shareType.
        if (shareType == 0) {
            menu.clear();
        } else {
            getMenuInflater().inflate(R.menu.toolbar_share_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // These four share names also send a share event before the dialog opens.
            if ("花型设计专题详情页".equals(shareName)
                    || "专题广告1详情页".equals(shareName)
                    || "专题广告2详情页".equals(shareName)
                    || "专题广告3详情页".equals(shareName)) {

                UMTracker.sendEvent(context, "social_share", "screen_name", shareName);
            }
            showShareDialog(shareType);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置cookie
     */
    public void setWebViewCookie(String url) {
        // Nothing is written when no sign is cached. When the sign differs from appliedSign, all
        // cookies are cleared first so cookies from another login do not remain; subclasses
        // updating appliedSign keep this from clearing again for the same sign.
        if (CacheDataManager.getInstance().getSsoSign() != null) { //不为空
            CookieSyncManager.createInstance(context);
            String sign = CacheDataManager.getInstance().getSsoSign();
            if (!sign.equals(appliedSign)) {
                CookieManager.getInstance().removeAllCookie();
                CookieManager.getInstance().removeSessionCookie();
                appliedSign = sign;
            }
            // Pre-Lollipop devices persist through CookieSyncManager, and newer ones through
            // flush.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            // The sign is stored as the _de_fs cookie for the given address.
            CookieManager.getInstance().setCookie(url, "_de_fs=" + CacheDataManager.getInstance().getSsoSign());
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Deletes the whole application cache directory, not only WebView data.
     */
    public void clearWebViewCache() {
        //清理应用缓存目录
        deleteFile(getApplicationContext().getCacheDir().getAbsoluteFile());
    }

    /**
     * Recurses depth-first: a directory's children are deleted before the directory itself, and a
     * missing path is only logged.
     */
    public void deleteFile(File file) {
        Log.i("TAG", "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            // Also reached for plain files, where this second delete simply does nothing further.
            file.delete();
        } else {
            Log.e("TAG", "delete file no exists " + file.getAbsolutePath());
        }
    }

    @Override
    public boolean isTracker() {
        return isTracker;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

}
