/*
 * Web view screen that adds sharing, extra request headers, a custom user agent and SSO login
 * cookies to the titled web view. initData reads the share info, HIDEBAR and tracker extras after
 * the parent has read title and url. loadUrl sends extraHeaders. initWebViewCookie writes the
 * cached SSO sign as a cookie for two domains and clears old cookies when the sign changes. A
 * share menu appears only when share info was passed, and the share link always carries the f and
 * fc tracking parameters for the current url.
 */
package com.midarel.lib.ui.base.webview;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import com.midarel.lib.R;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

/**
 * 带分享功能的WebView
 */
public class QfcWebViewActivity extends SimpleTitleWebViewActivity {
    /**
     * Intent extra holding a ShareInfo parcelable; when it is present, the share menu is shown.
     */
    public static final String BUNDLE_KEY_SHARE_INFO = "shareInfo";

    /**
     * WebView Extra Http Headers
     */
    protected HashMap<String, String> extraHeaders;
    protected ShareInfo shareInfo;
    /**
     * Created when the share dialog is first opened; until then, activity results are not
     * forwarded to UMShareAPI.
     */
    private ShareHelper shareHelper;
    private boolean isTracker = false;
    private String trackerName = "";
    // The login sign whose cookies were last written; subclasses that write their own cookies share it.
    protected String appliedSign;

    @Override
    public void initData() {
        // super fills url and title first; initShareInfo below builds the share link from url.
        super.initData();
        extraHeaders = new HashMap();
        extraHeaders.put("info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
        // Without an intent, the headers keep only info and rs, and there is no share info.
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.shareInfo = bundle.getParcelable(BUNDLE_KEY_SHARE_INFO);
            initShareInfo();
            // HIDEBAR is forwarded as a header only when it is not blank.
            if (StringUtil.isNotBlank(bundle.getString("HIDEBAR"))) {
                extraHeaders.put("HIDEBAR", bundle.getString("HIDEBAR"));
            }
            isTracker = bundle.getBoolean("isTracker",false);
            trackerName = bundle.getString("trackerName","");
        }
    }

    @Override
    public void loadUrl() {
        binding.webview.loadUrl(url, extraHeaders);
    }

    @Override
    public void initUserAgent(WebSettings webSettings) {
        // The existing user agent is kept and " tncApp/" plus the app rs value is appended.
        String userAgent = webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs();
        webSettings.setUserAgentString(userAgent);
    }

    @Override
    public void initWebViewCookie(String url) {
        super.initWebViewCookie(url);
        // Without a cached SSO sign, no cookies are touched.
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            //设置cookie所在的域
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            String sign = CacheDataManager.getInstance().getSsoSign();
            // Example: with sign "A" applied, loading again with "A" keeps the cookies, while a
            // new sign "B" clears them first.
            if (!sign.equals(appliedSign)) {
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                appliedSign = sign;
            }
            // CookieSyncManager.sync is used before API 21 and CookieManager.flush from API 21 on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            CookieManager cookieManager2 = CookieManager.getInstance();
            // The cookie is named _de_fs and carries the current SSO sign.
            initCookieDomain("_de_fs=" + CacheDataManager.getInstance().getSsoSign(), cookieManager2);
            CookieSyncManager.getInstance().sync();
        }

    }

    @Override
    public void onNavigationBack() {
        super.onNavigationBack();
    }

    public void initCookieDomain(String cookie, CookieManager cookieManager) {
        // The leading-dot Domain lets every subdomain receive the cookie, and Path=/ applies it to
        // all paths.
        cookieManager.setCookie(".site-a.example", cookie + "; Domain=.site-a.example; Path=/");

        cookieManager.setCookie(".site-b.example", cookie + "; Domain=.site-b.example; Path=/");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回调
        if (shareHelper != null){
            // Results reach the share SDK only after a share dialog has been created.
            UMShareAPI.get(QfcWebViewActivity.this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without share info the menu is cleared, so no share action is offered.
        if (!hasShareMenu()) {
            menu.clear();
        } else {
            getMenuInflater().inflate(R.menu.toolbar_share_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Other items still fall through to super.
        if (id == R.id.action_share) {
            showShareDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示分享弹窗
     */
    public void showShareDialog() {
        if (shareInfo == null) {
            return;
        }

        // The tracking event is sent before the dialog is built.
        UMTracker.sendEvent(context,"social_share", "screen_name", shareInfo.getShareType());

        // A non-zero local drawable id takes precedence over the image URL.
        if(shareInfo.getShareImgSrc()!=0) {
            shareHelper = new ShareHelper(
                    QfcWebViewActivity.this,
                    shareInfo.getShareTitle(),
                    shareInfo.getShareDesc(),
                    shareInfo.getShareImgSrc(),
                    shareInfo.getShareUrl(),
                    shareInfo.getShareType());
        }else {
            shareHelper = new ShareHelper(
                    QfcWebViewActivity.this,
                    shareInfo.getShareTitle(),
                    shareInfo.getShareDesc(),
                    shareInfo.getShareImgUrl(),
                    shareInfo.getShareUrl(),
                    shareInfo.getShareType());
        }

        shareHelper.showShareDialog();
    }

    protected void initShareInfo() {
        if (shareInfo == null) {
            return;
        }

        String desc = StringUtil.isBlank(shareInfo.getShareDesc()) ? "" : shareInfo.getShareDesc();
        // Example: a 12-character description becomes its first 10 characters plus "...", and a
        // blank one becomes "".
        desc = desc.length() > 10 ? desc.substring(0, 10) + "..." : desc;
        this.shareInfo.setShareDesc(desc);

        if (StringUtil.isBlank(shareInfo.getShareType())) {
            shareInfo.setShareType("web分享");
        }

        //链接增加分享统计
        String shareUrl = url.contains("?") ? url + "&" + "f=" + NetConstManager.getNetConst().getShareRs() + "&" + "fc="+NetConstManager.getNetConst().getFc() :
                url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&" + "fc="+NetConstManager.getNetConst().getFc();
        // The link gets f=<share rs>&fc=<fc>, joined with "?" or "&" depending on whether url
        // already has a query, e.g. "…/a" becomes "…/a?f=…&fc=…" and "…/a?x=1" becomes
        // "…/a?x=1&f=…&fc=…".
        shareInfo.setShareUrl(shareUrl);
        // The default icon URL is used only when neither an image URL nor a drawable was given.
        if (StringUtil.isBlank(shareInfo.getShareImgUrl()) && shareInfo.getShareImgSrc() == 0) {
            shareInfo.setShareImgUrl(NetConstManager.getNetConst().getShareIconUrl());
        }
    }


    @Override
    public void refreshUrl(String url) {
        // super stores the new url first, so the share link below is rebuilt for the page being
        // returned to.
        super.refreshUrl(url);
        //链接增加分享统计
        if (shareInfo != null) {
            String shareUrl = this.url.contains("?") ? this.url + "&" + "f=" + NetConstManager.getNetConst().getShareRs() + "&" + "fc="+NetConstManager.getNetConst().getFc() :
                    this.url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&" + "fc="+NetConstManager.getNetConst().getFc();
            shareInfo.setShareUrl(shareUrl);
        }
    }

    private boolean hasShareMenu() {
        return shareInfo != null;
    }

    /**
     * JavaScript bridge of the page ("msAndroid"); screens extend it with the calls their pages make.
     */
    public class QfcJsCallClass {
    }

    @Override
    public boolean isTracker() {
        return isTracker;
    }

    @Override
    public String getTrackerName() {
        // The tracker name is empty unless the intent supplied trackerName.
        return trackerName;
    }
}
