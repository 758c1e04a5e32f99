/*
 * Shows the web page named by the launching Intent's "url" extra in a WebView, with the "title"
 * extra in the toolbar, and turns chosen in-page navigations into native actions. initUI sets up
 * the WebView and then calls loadWebView. loadWebView adds an "fc" query parameter and installs a
 * chrome client for location prompts, a view client that intercepts URLs by substring, and a
 * JavaScript bridge named "tncandroid". The mapUrl field links two interceptor branches: one
 * records a map page URL, and a later map-app link reloads it. The back image, back key and share
 * popup close the screen or jump to other screens.
 */
package com.midarel.tnc.ui.yellowpager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.webview.OpenFileChooserHelper;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.LogUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.my.OpinionActivity;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.yft.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * discription：广告页
 */

public class YellowPageADActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Assigned in initUI and used by loadWebView, the URL interceptor and onKeyDown, so initUI
     * must run before any of them.
     */
    private WebView webView;
    /**
     * Last map page URL seen by the interceptor. It stays null until such a page is seen, and then
     * the map-app branch only shows its toast.
     */
    private String mapUrl;
    /**
     * Given to the file chooser helper; its result code becomes the request code when the
     * JavaScript bridge starts the chooser.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this);

    @Override
    public void initBaseTitle(Toolbar toolbar) {

    }

    @Override
    public void initUI() {
        // The share button opens the two-action popup, anchored below the button.
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });

        Bundle bundle = getIntent().getExtras();
        ImageView title_back_tv = findViewById(R.id.back_img);
        TextView title_tv = findViewById(com.midarel.nim.R.id.toolbar_mid_tv);
        title_back_tv.setOnClickListener(this);
        webView = findViewById(R.id.wv_page_yellow);
        final WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // Extends the stock user agent instead of replacing it, e.g. "<default agent>
        // tncApp/<appRs>".
        settings.setUserAgentString(ua + " tncApp/" + NetConstManager.getNetConst().getAppRs());//appRs
        settings.setSupportZoom(true);// 支持缩放
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // getDir returns a private app directory called "database", created if absent, which is
        // used as the geolocation store.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation has to be enabled for the chrome client's permission prompt below to be
        // called.
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setBuiltInZoomControls(true);

        // Only a non-blank "url" extra loads anything; otherwise a connection-failure toast is
        // shown and the screen closes at once.
        if (CommonUtils.isNotBlank(bundle.getString("url"))) {
            loadWebView(bundle.getString("url"));
            title_tv.setText(bundle.getString("title"));
        } else {
            DialogLoaderHelper.showToast(context, "连接失败，请检查网络设置");
            finish();
        }
    }

    /**
     * Adds the appRs value as parameter "fc", using "&" if webUrl already has a "?", else "?".
     * Example: "a.html" becomes "a.html?fc=X" and "a.html?k=1" becomes "a.html?k=1&fc=X". Clients
     * and bridge are attached after loadUrl on every call, including the reload of mapUrl from the
     * interceptor.
     */
    private void loadWebView(String webUrl) {
        String url = "";
        if (webUrl.contains("?")) {
            url = webUrl + "&fc=" + NetConstManager.getNetConst().getAppRs();
        } else {
            url = webUrl + "?fc=" + NetConstManager.getNetConst().getAppRs();
        }
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Non-cancelable dialog naming the requesting origin. Allow grants and Deny
                // refuses; the false third argument means the choice is not retained, so the page
                // can prompt again later.
                new AlertDialog.Builder(YellowPageADActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("YELLOW_PAGE_URL_OR", url);
                // Only records the map page URL; loading goes on, and the same URL is checked
                // again by the map branch further down.
                if (url.contains("//m.fabric-hub.example/webapp/yellow-company/map.html?compStallInfo=")) {
                    mapUrl = url;
                }
                //分类一进入搜索
                if (url.contains("cateId=")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cateName", url.split("=")[1].split("&")[0]);
                    bundle.putString("cateId", url.split("=")[2]);
                    CommonUtils.jumpTo(YellowPageADActivity.this, YellowPageSearchActivity.class, bundle);
                    return true;
                }
                //网页内返回
                if (url.contains("/webapp/yellow-company/goback.html")) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
                //网页内关闭窗口
                if (url.contains("/webapp/yellow-company/callback.html")) {
                    // Closes the screen, but the method goes on through the remaining checks for
                    // this URL.
                    finish();
                }
                //网页内意见回馈
                if (url.contains("/webapp/yellow-company/feedback.html?companyId=")) {
                    webView.stopLoading();//停止网页继续加载
                    Bundle bundle = new Bundle();
                    bundle.putString("entrance", "check");
                    bundle.putString("companyId", url.split("=")[1]);
                    CommonUtils.jumpTo(YellowPageADActivity.this, OpinionActivity.class, bundle);
                }
                // Company detail links reopen this activity and finish the current one. Text after
                // "title=" is URL-decoded into the toolbar title, and text before it becomes the
                // new "url". Example: "compDetail.html?companyId=7&title=A%20B" gives title "A B"
                // and url "compDetail.html?companyId=7&". A decoding exception is only printed,
                // leaving the title unset.
                if (url.contains("//m.fabric-hub.example/webapp/yellow-company/compDetail.html?companyId=") && url.contains("title=")) {
                    webView.stopLoading();//停止网页继续加载
                    Bundle urlBundle = new Bundle();
                    try {
                        urlBundle.putString("title", URLDecoder.decode(url.split("title=")[1], "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    urlBundle.putString("url", url.split("title=")[0]);
                    CommonUtils.jumpTo(YellowPageADActivity.this, YellowPageADActivity.class, urlBundle);
                    finish();
                    return true;
                }
                if (url.startsWith("tel://")) {//自动拨号
                    webView.stopLoading();//停止网页继续加载
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.split("://")[1]));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                // Ad-slot links with any advRefId except 0 route natively. The id is the text
                // between "advRefId=" and the first "&", and the second parameter's value selects
                // the route: "1" opens company detail, anything else opens product detail.
                // Example: "product.html?advRefId=42&type=1" gives company detail with id "42". A
                // blank id still consumes the navigation.
                if (url.contains("//m.fabric-hub.example/webapp/yellow-company/product.html?advRefId") && !url.contains("//m.fabric-hub.example/webapp/yellow-company/product.html?advRefId=0")) {//广告位商品详情
                    webView.stopLoading();//停止网页继续加载
                    String id = url.split("&")[0].split("advRefId=")[1];
                    if (CommonUtils.isNotBlank(id)) {
                        if (url.split("&")[1].split("=")[1].equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            ARouterHelper.build("/activity_product/detail")
                                    .with(bundle)
                                    .navigation();
                        }
                    }
                    return true;
                }
                // A map-app link from the web map page is blocked with a toast, and the last
                // recorded map page is reloaded if there is one.
                if (url.contains("baidumap://map?&src=webapp.default.poidetailmappg.mapbanner")) {//百度地图APP不在开放
                    webView.stopLoading();
                    DialogLoaderHelper.showToast(context, "该功能网页版暂不开放");
                    if (mapUrl != null) {
                        loadWebView(mapUrl);
                    }
                }
                // If the map app is installed, the first two comma-separated values of
                // compStallInfo (up to the first "&") become the destination of a navigation URI.
                // Example: "compStallInfo=30.1,120.2,Shop&x=1" gives destination "30.1,120.2".
                // Without the app, loading stops and an install toast appears.
                if (url.contains("m.fabric-hub.example/webapp/yellow-company/map.html?compStallInfo")) {
                    if (PackageInfoUtil.isAppExist(YellowPageADActivity.this, "com.baidu.BaiduMap")) {
                        webView.stopLoading();//停止网页继续加载
                        String uri1 = "baidumap://map/direction?" +
                                "origin=我的位置" +
                                "&destination=" + url.split("compStallInfo=")[1].split("&")[0].split(",")[0] + "," +
                                url.split("compStallInfo=")[1].split("&")[0].split(",")[1] +
                                "&coord_type=gcj02ll&mode=navigation" +
                                "#Intent;" +
                                "scheme=bdapp;" +
                                "package =com.baidu.BaiduMap;" +
                                "end";
                        Intent intent1 = new Intent().setData(Uri.parse(uri1));
                        startActivity(intent1);
                    } else {
                        webView.stopLoading();//停止网页继续加载
                        DialogLoaderHelper.showToast(YellowPageADActivity.this, "请安装百度地图");
                    }
                }
                // The default WebViewClient returns false here, so the WebView loads the URL
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Exposes JsCallClass to page scripts under the name "tncandroid".
        webView.addJavascriptInterface(new JsCallClass(), "tncandroid");

    }

    public class JsCallClass {
        @JavascriptInterface
        public void openFileChooser(String type) {
            Intent intent = OpenFileChooserHelper.createChooserIntent(context, "image/*", webViewHandler);
            startActivityForResult(intent, webViewHandler.getFileChooserResultCode());
        }

    }



    @Override
    public void initData() {

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pager_yellow_ad;
    }

    /**
     * Only the back image is handled, and it closes the screen without walking WebView history.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;

        }
    }


    /**
     * Both popup actions dismiss the popup and start an activity by a class name built from
     * appUIPrefix. The first opens ".push.PushActivity"; the second opens ".main.MainActivity" and
     * finishes this screen.
     */
    private void showPopWindow(View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.popwindow_company_yellow_detail, null);
        TextView tv_01 = inflate.findViewById(R.id.btn_01);
        TextView tv_03 = inflate.findViewById(R.id.btn_03);
        // Focusable popup; with a background drawable and outside touch enabled, a tap outside
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // x offset is the anchor's left plus half its width, and y offset is its bottom minus
        // 23dp. Example: left 600 and right 700 give x offset 650.
        popupWindow.showAsDropDown(view, view.getLeft() + (view.getRight() - view.getLeft()) / 2, view.getBottom() - CommonUtils.dip2px(context, 23));

        tv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".push.PushActivity");
                context.startActivity(intent);

            }
        });
        tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".main.MainActivity");
                context.startActivity(intent);
                context.finish();
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks WebView history first and closes the screen only when history is
        // empty, then returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 表示按返回键时的操作

            if (webView.canGoBack()) {
                webView.goBack(); // 后退
            } else if (webView.canGoBack()) {
                webView.goBack(); // 后退
            } else {
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
