/*
 * Shows information pages in a web view with no toolbar and a white bar drawn under a transparent
 * status bar. Link taps are sorted by URL shape: product, company and buy-offer links open native
 * screens with an id cut out of the URL, and URLs outside the platform hosts are first checked
 * against the server for a shop id. Page scripts reach native code through the msAndroid bridge,
 * which can start a search or open the quick menu. The menu's share button sends a click event and
 * asks the page to run its own sendShareEvent.
 */
package com.cn.elvilix.module.base.info;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TabInformationActivity extends TncWebViewActivity {

    @Override
    public void initData() {
        super.initData();
        // Starts the share data empty for this screen.
        shareInfo = new ShareInfo();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The toolbar is hidden and a white view, sized to the status bar, is inserted at index 0
        // of the main layout, so page content starts below the transparent status bar.
        binding.myToolbar.getRoot().setVisibility(View.GONE);
        statusView = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        statusView.setBackgroundColor(UIUtil.getColor(context, R.color.white));
        statusView.setLayoutParams(params);
        binding.llMain.addView(statusView, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this runs
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
    }

    @Override
    public void initWebChromeClient() {
        // The chrome client is given the frame that holds full-screen video.
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo));
    }

    @Override
    public void initWebViewClient() {
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webview, errorCode, description, failingUrl);
                // Any load error swaps the page for a bundled local 404 page.
                binding.webview.loadUrl("file:///android_asset/404.htm");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: a URL ending "/products/detail-123.htm" is split after "detail-" to
                // give "123.htm", then before ".htm" to give "123", which opens the native product
                // detail.
                if (url.contains("products/detail-")) {
                    String productId = url.split("detail-")[1].split(".htm")[0];
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productId);
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    return true;
                } else if (url.contains("product/d")) {
                    String productId = url.split("product/d")[1].split(".htm")[0];
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productId);
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    return true;
                } else if (url.contains("/company/d")) {
                    String companyId = url.split("company/d")[1].split("/")[0];
                    Bundle bundle = new Bundle();
                    bundle.putString("id", companyId);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    return true;
                } else if (!url.contains("m.") && !url.contains("ml.") && !url.contains("www.") && !url.contains("pb.") && !url.contains("member.")) {
                    // 非平台域名时，查询是否为店铺地址
                    AppConfigManager.getInstance().getMainService()
                            .getCompIdByUrl(url)
                            .map(new HttpResultFunc<String>())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                                @Override
                                public void onNext(String json) {
                                    // The server reply is JSON carrying shopId. A non-blank value
                                    // opens the native company page; otherwise the original URL is
                                    // loaded in the web view after all.
                                    String shopId = JSON.parseObject(json).getString("shopId");
                                    if (CommonUtils.isNotBlank(shopId)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", shopId);
                                        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                                    } else {
                                        view.loadUrl(url);
                                    }
                                }
                            }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                                @Override
                                public void onError(Throwable e) {
                                    // If the lookup fails, the page falls back to loading the URL
                                    // normally.
                                    view.loadUrl(url);
                                }
                            }, context, true));
                    // The tap is claimed at once, before the lookup answers; navigation then
                    // happens only in the callbacks above.
                    return true;
                } else if (url.contains("/buyoffer/detail-qfc")) {
                    // Example: "/buyoffer/detail-qfc-55.htm" leaves "55.htm", and the next step
                    // cuts it to "55". When the rest holds neither ".htm" nor "/", tradeInfoId
                    // stays empty and is still passed on.
                    String originUrl = url.split("/buyoffer/detail-qfc-")[1];
                    String tradeInfoId = "";
                    if (originUrl.contains(".htm")) {
                        tradeInfoId = originUrl.split(".htm")[0];
                    } else if (originUrl.contains("/")) {
                        tradeInfoId = originUrl.split("/")[0];
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("tradeInfoId", tradeInfoId);
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                    return true;
                } else {
                    // Any other link records the new URL and is loaded in this same web view.
                    refreshUrl(url);
                    view.loadUrl(url);
                    return false;
                }
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, oldScale);
            }


        });
    }

    @Override
    public void addJavascriptInterface() {
        // Page scripts call the methods of InfoJsCallClass through the global name msAndroid.
        binding.webview.addJavascriptInterface(new InfoJsCallClass(), "msAndroid");
    }

    public class InfoJsCallClass extends QfcWebViewActivity.QfcJsCallClass {

        @JavascriptInterface
        public void searchPro(String keyword) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);
            // The app type picks the search screen. For "TNC" it opens the common result screen at
            // position 0; otherwise it opens the main search result with firstFragment 1.
            if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
                bundle.putInt("position", 0);
                ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
            } else {
                bundle.putInt("firstFragment", 1);
                ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
            }
        }

        @JavascriptInterface
        public void showShareWindow() {
            // Bridge methods run off the main thread, which is why the dialog is built through
            // runOnUiThread.
            showInformationPopMenuDialog();
        }
    }

    /**
     * 加载url
     */
    @Override
    public void loadUrl() {
        // These pairs go with the request as extra HTTP headers; they let the page know it runs in
        // the Android app and tell it to hide its own title.
        Map<String, String> map = new HashMap<>();
        map.put("info", "FromAndroid");
        map.put("showTitle", "0");
        binding.webview.loadUrl(url, map);
    }

    private void showInformationPopMenuDialog() {
        // A new menu is built on every call, so each time it also captures a fresh date and the
        // current user for tracking.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InformationPopMenuDialog dialog = new InformationPopMenuDialog(TabInformationActivity.this.context, new InformationPopMenuDialog.OnShareListener() {
                    @Override
                    public void onShare() {
                        // The current page URL is recorded with the share click before the page is
                        // asked to start its own share flow.
                        CountManager.getInstance().sendClickEvent(TabInformationActivity.this.context, binding.webview.getUrl(), "info_top_share", "share");
                        // The page script's return value is ignored.
                        binding.webview.evaluateJavascript("javascript:sendShareEvent()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                });
                // The menu is shown with top gravity relative to the toolbar view.
                dialog.showAtLocation(toolbar, Gravity.TOP);
            }
        });
    }

}
