/*
 * Adds two behaviours to the inherited web view screen: it writes the cached single sign-on value
 * as a "_de_fs" cookie on two site domains, and it customizes the back key. Back closes the screen
 * outright on the service page, on Alipay pages, on payment-return pages or when jumpWx is set.
 * Otherwise it steps back through web history, first reading the previous entry to pick a
 * shareType and refresh the options menu. webView, url, shareType, jumpWx and appliedSign are
 * inherited from the superclass.
 */
package com.midarel.lib.ui.base;

import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.midarel.lib.data.CacheDataManager;

public class TncWebViewActivity extends WebViewActivity implements View.OnClickListener {

    @Override
    public void setWebViewCookie(String url) {
        // Nothing is written when no sign is cached, so existing cookies stay as they are.
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            CookieSyncManager.createInstance(context);
            // Clearing every cookie when the sign changes drops stale sessions before the current
            // sign is written.
            String sign = CacheDataManager.getInstance().getSsoSign();
            // appliedSign holds the last sign written, so cookies are wiped only when the sign
            // differs; the same sign on a later call keeps other cookies.
            if (!sign.equals(appliedSign)) {
                CookieManager.getInstance().removeAllCookie();
                CookieManager.getInstance().removeSessionCookie();
                appliedSign = sign;
            }
            // Below Lollipop the older sync manager persists the removal; from Lollipop on
            // CookieManager.flush does it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // A Domain with a leading dot makes the cookie apply to subdomains of each site, and
            // Path=/ to every path on them.
            String cookieSession = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
            cookieManager.setCookie(".textile-market.example", cookieSession + "; Domain=.textile-market.example; Path=/");

            cookieManager.setCookie(".shop-portal.example", cookieSession + "; Domain=.shop-portal.example; Path=/");

            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onBackPressed() {
        // These pages close the screen instead of going back, presumably so the user does not
        // return into a finished payment flow.
        if ((webView.getUrl() != null && (webView.getUrl().equals("https://m.textile-market.example/html/zhaoyang/service.html")
                || webView.getUrl().startsWith("https://mclient.alipay.com")
                || ((webView.getUrl().contains("zhaoyang/service.html") || webView.getUrl().contains("m.textile-market.example/study")) && webView.getUrl().contains("method=alipay.trade.wap.pay.return"))))
                || jumpWx) {
            context.finish();
        } else {
            if (webView.canGoBack()) {
                WebBackForwardList list = webView.copyBackForwardList();
                if (list != null) {
                    int lenList = list.getSize();
                    if (lenList != 0) {
                        int index = list.getCurrentIndex();
                        // canGoBack guarantees the current index is at least 1, so index - 1 is
                        // the entry goBack will load; for history [home, list, detail] at index 2,
                        // item 1 is read.
                        WebHistoryItem item = list.getItemAtIndex(index - 1);
                        if (item != null) {
                            url = item.getUrl();
                        }
                    }
                }

                // The live detail check comes first because those URLs also contain the broader
                // study path, which would otherwise give 5; if no previous item was read, url
                // keeps its earlier value.
                if (url != null && url.contains("m.textile-market.example/study/live/detailPage")){
                    shareType = 6;
                    invalidateOptionsMenu();
                }else if (url != null && url.contains("m.textile-market.example/study")){
                    shareType = 5;
                    invalidateOptionsMenu();
                }
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }
}
