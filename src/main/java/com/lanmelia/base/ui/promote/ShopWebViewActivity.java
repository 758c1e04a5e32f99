/*
 * Hosts a web page whose URL and title come from intent extras, in a WebView with JavaScript
 * enabled and an app marker appended to the user agent. The page can call buyPackage through the
 * msAndroid bridge; this sends a tracking event for two known package ids and opens
 * ShopPayActivity with the id and the title. The main toolbar starts transparent and fades in over
 * the first 200dp of scrolling, while a second toolbar's back icon closes the activity. initData
 * fills title and url, which initTitle and initUI then read.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanmelia.base.ui.promote.pay.ShopPayActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.comp.databinding.CompActivityShopWebBinding;
import com.midarel.lib.R;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;

public class ShopWebViewActivity extends SimpleTitleViewBindingActivity<CompActivityShopWebBinding> {


    private String title = "";
    private String url = "";

    @Override
    public void initUI() {
        WebSettings webSettings = binding.webview.getSettings();

        String ua = webSettings.getUserAgentString();
        // Keeps the default user agent and appends an app marker with a value from
        // NetConstManager, so pages can tell they are running inside the app.
        String userAgent = ua + " tncApp/" + NetConstManager.getNetConst().getAppRs();

        webSettings.setUserAgentString(userAgent);

        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);
        //https页面中只允许http图片等被动内容混合加载，不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);

        // The bridge is registered before loadUrl, so the interface is present when the first page
        // loads and its scripts can call msAndroid.buyPackage.
        binding.webview.addJavascriptInterface(new ShopJsCallClass(), "msAndroid");
        // Runs after the bridge is added and before the page loads, so file access is already off
        // and the named interfaces are removed for the first load.
        addSecureJS(binding.webview);
        binding.webview.loadUrl(url);

        // 滚动距离达到该值前标题栏逐渐显现
        final float scrollDeadline = CommonUtils.dip2px(context, 200.0F);
        binding.webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= scrollDeadline) {
                    // With scrollDeadline worth D pixels, scrollY = D/2 gives alpha 0.5, and
                    // scrollY = 0 gives 0, matching the starting alpha set in initTitle.
                    float alpha = scrollY / scrollDeadline;
                    toolbar.setAlpha(alpha);
                } else {
                    // Alpha is held at 1 once the page scrolls past the deadline.
                    toolbar.setAlpha(1);
                }
            }
        });


    }

    /**
     * 关闭文件访问并移除系统注入的JS接口，修补安全漏洞
     */
    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }
        // Exceptions from these settings are printed and swallowed, so the page still loads.
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //内部类，提供关于业务的方法
    public class ShopJsCallClass {
        @JavascriptInterface
        public void buyPackage(String prosetId) {
            // Only these two ids send a tracking event. Any other id, including null, skips
            // tracking but still opens the pay page.
            if ("14944".equals(prosetId)) {
                UMTracker.sendEvent(context, "business_plan_click", "business_plan_name", "至尊套餐-二类关键词搜索排名");
            } else if ("14943".equals(prosetId)) {
                UMTracker.sendEvent(context, "business_plan_click", "business_plan_name", "至尊套餐-三类关键词搜索排名");
            }

            Bundle bundle = new Bundle();
            bundle.putString("prosetId", prosetId);
            // The pay page gets this activity's title along with the package id.
            bundle.putString("title", title);
            CommonUtils.jumpTo(context, ShopPayActivity.class, bundle);
        }
    }

    @Override
    public void initTitle() {
        initStatusBar();
        toolbar.setBackgroundColor(Color.parseColor("#5657BC"));
        setLeftBackView(true);
        setMiddleView(true, title);

        // The toolbar starts fully transparent, and the scroll listener in initUI raises its
        // alpha.
        toolbar.setAlpha(0);
        // exToolbar has its own back icon, which finishes the activity even while the main toolbar
        // is invisible.
        binding.exToolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back);
        binding.exToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sets the spacer view to the status bar's height in pixels, so the content below it clears
     * the status bar.
     */
    private void initStatusBar() {
        // 获取到状态栏高度 单位px
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);

        AppBarLayout.LayoutParams p = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        binding.statusView.setLayoutParams(p);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, title and url keep their initial empty strings.
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
        }
    }
}
