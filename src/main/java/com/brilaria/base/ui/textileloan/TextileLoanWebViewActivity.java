/*
 * Shows the loan web page with extra handling around it. initData adds a time parameter and an
 * optional id to the page URL and registers for events. The web view client writes login cookies
 * for links on the page's own host and turns certain marker URLs into native screens. Three
 * success events reload the starting page with history cleared. onDestroy empties the app's cache
 * directory and unregisters from the event bus.
 */
package com.brilaria.base.ui.textileloan;

import com.midarel.lib.net.retrofit.BaseServiceManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.eventbus.event.comp.open.OpenCompSuccessEvent;
import com.midarel.eventbus.event.textile.loan.UploadIdCardSuccessEvent;
import com.midarel.eventbus.events.CertifyCompEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.idcard.UploadIdCardActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TextileLoanWebViewActivity extends QfcWebViewActivity {

    /**
     * Read from the "id" extra and appended to the page URL only when it is not blank.
     */
    private String id = "";

    @Override
    public void initData() {
        super.initData();
        // Registration here pairs with the unregister in onDestroy; while registered, the three
        // events below reload the page.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        // With a stand-in server set (qfc.server), the page is asked of it.
        url = BaseServiceManager.resolveBaseUrl(url);
        // The millisecond time makes each opening a distinct URL, for example
        // base?t=<millis>&id=42, or base?t=<millis> when id is blank.
        url += "?t=" + System.currentTimeMillis();
        if (CommonUtils.isNotBlank(id)) {
            url += "&id=" + id;
        }
    }

    @Override
    public void initWebViewClient() {
        super.initWebViewClient();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Cookies go only to links whose host matches the page's host; links to other
                // hosts still load, but without these cookies.
                if (isSameHostAsPage(url)) {
                    initWebViewCookie(url);
                }
                refreshUrl(url);
                // Markers are matched as substrings, so goto_certificate_id has to be tested
                // before goto_certificate; the shorter marker is contained in the longer one and
                // would otherwise catch it.
                if (url.contains("m.loanportal.example/goto_back")) {
                    finish();
                    return true;
                } else if (url.contains("m.loanportal.example/goto_certificate_id")) {
                    //认证代表人身份证
                    CommonUtils.jumpTo(context, UploadIdCardActivity.class);
                    return true;
                } else if (url.contains("m.loanportal.example/goto_certificate")) {
                    //去供应链认证
                    Bundle bundle = new Bundle();
                    // The certify screen receives the company nature reported as not yet checked.
                    bundle.putString("compNature", CompanyManager.getInstance().getUnCheckCompNature());
                    ARouterHelper.build("/activity_company_open/certify").with(bundle).navigation();
                    return true;
                } else if (url.contains("m.loanportal.example/goto_shop")) {
                    //去供应链开店
                    ARouterHelper.build("/activity_company_open/open").navigation();
                    return true;
                } else if (url.contains("m.loanportal.example/goto_publish_product")) {
                    //去供应链发布货源
                    ARouterHelper.build("/activity_product/add").navigation();
                    return true;
                }
                // Any URL without a marker is loaded in this web view with extraHeaders.
                view.loadUrl(url, extraHeaders);
                return false;
            }
        });
        binding.webview.getSettings().setBuiltInZoomControls(false);
    }

    /**
     * Compares hosts case-insensitively, so "A.Host" matches "a.host"; a null URL, or a page URL
     * with no host, gives false.
     */
    private boolean isSameHostAsPage(String target) {
        if (url == null || target == null) {
            return false;
        }
        String pageHost = Uri.parse(url).getHost();
        String targetHost = Uri.parse(target).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(targetHost);
    }

    @Override
    public void initWebViewCookie(String url) {
        // Nothing is written when no sso sign is cached, so pages then load without these cookies.
        if (CacheDataManager.getInstance().getSsoSign() != null) {

            //写入cookie信息
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookies for every site are cleared, not only for this url, when the sign has changed,
            // before the four values below are written.
            String sign = CacheDataManager.getInstance().getSsoSign();
            if (!sign.equals(appliedSign)) {
                cookieManager.removeAllCookie();//移除cookie
                cookieManager.removeSessionCookie();//移除session
                appliedSign = sign;
            }
            // Older APIs persist cookies through CookieSyncManager, newer ones through
            // CookieManager.flush.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            cookieManager = CookieManager.getInstance();
            // Four cookies are set for the given url: the sso sign, app key, rs value and device
            // id.
            cookieManager.setCookie(url, "_de_fs=" + CacheDataManager.getInstance().getSsoSign());
            cookieManager.setCookie(url, "_app_key=" + NetConstManager.getNetConst().getAppKey());
            cookieManager.setCookie(url, "_rs=" + NetConstManager.getNetConst().getAppRs());
            cookieManager.setCookie(url, "_device_id=" + CacheDataManager.getInstance().getDeviceId());
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and removes the app's whole cache directory, not only web
        // view files.
        clearWebViewCache();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(CertifyCompEvent event) {
        // Reloading the starting URL with history cleared lets the page show the updated state
        // after the native step has finished.
        binding.webview.clearHistory();//加载url之前先清除历史记录
        binding.webview.loadUrl(url, extraHeaders);
    }

    @Subscribe
    public void onEventMainThread(OpenCompSuccessEvent event) {
        binding.webview.clearHistory();//加载url之前先清除历史记录
        binding.webview.loadUrl(url, extraHeaders);
    }

    @Subscribe
    public void onEventMainThread(UploadIdCardSuccessEvent event) {
        binding.webview.clearHistory();//加载url之前先清除历史记录
        binding.webview.loadUrl(url, extraHeaders);
    }

    public void clearWebViewCache() {
        //清空应用缓存目录
        deleteFile(getApplicationContext().getCacheDir().getAbsoluteFile());
    }

    /**
     * 递归删除 文件/文件夹
     */
    public void deleteFile(File file) {
        // Works depth first: the children of a directory are deleted before the directory itself,
        // since a directory that still holds files cannot be removed. A path that does not exist
        // is only logged.
        if (null == file) {
            return;
        }
        Log.i("TAG", "delete file path="+file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
            }
            // Reached for files and directories alike; for a directory its contents are already
            // gone at this point.
            file.delete();
        } else {
            Log.e("TAG", "delete file no exists " + file.getAbsolutePath());
        }
    }
}
