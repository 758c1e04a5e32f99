/*
 * Maps route paths to screen class names and opens those screens with plain Intents. build creates
 * a RoutePostcard and uses the path's first segment as its group. It sets the destination by
 * looking the path up in ROUTES and loading that class by name. Extras put on the postcard travel
 * in the Intent that one of the navigation overloads builds and starts. If the path is not in the
 * table, or its class cannot be loaded, the destination stays null, and navigating only logs a
 * warning and starts nothing.
 */
package com.midarel.route.arouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.midarel.base.application.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes a path (see PostMan) to its screen and opens it with an Intent carrying the postcard's
 * extras. Targets are class names, resolved when first used.
 */
public class ARouterHelper {
    private static final String TAG = "ARouterHelper";
    /**
     * Maps each path to a fully qualified class name. It is filled once in the static block and
     * only read afterwards. Several paths may share one target. Because names are stored instead
     * of Class objects, a target class that cannot be loaded only fails when its path is looked
     * up.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        // main
        ROUTES.put("/activity_main/main", "com.midarel.tnc.ui.main.MainActivity");
        ROUTES.put("/activity_main/complete_psd", "com.midarel.tnc.ui.setting.CompletePsdActivity");
        ROUTES.put("/activity_main/push", "com.midarel.tnc.ui.push.PushActivity");
        ROUTES.put("/activity_main/search_result", "com.midarel.tnc.ui.search.SearchResultActivity");
        ROUTES.put("/activity_main/pro_webView", "com.midarel.tnc.ui.product.ProWebViewActivity");
        ROUTES.put("/activity_main/edu_webView", "com.midarel.tnc.ui.main.webview.EduWebViewActivity");
        ROUTES.put("/activity_main/adv_webView", "com.midarel.tnc.ui.product.QfcAdvWebViewActivity");
        ROUTES.put("/activity_main/product_cate_code", "com.midarel.tnc.ui.product.ProductCateCodeActivity");
        ROUTES.put("/activity_main/scan_ms", "com.midarel.tnc.ui.scan.MsScanActivity");
        // Shares its target class with scan_ms, so both paths open the same screen.
        ROUTES.put("/activity_main/scan_new_ms", "com.midarel.tnc.ui.scan.MsScanActivity");
        ROUTES.put("/activity_main/scan_new", "com.midarel.tnc.ui.scan.NewScanActivity");
        ROUTES.put("/activity_main/opinion", "com.midarel.tnc.ui.my.OpinionActivity");
        ROUTES.put("/activity_main_common/main_search_result", "com.midarel.tnc.ui.search.MainSearchResultActivity");
        // login
        ROUTES.put("/activity_login/login", "com.midarel.login.ui.login.MobileLoginActivity");
        ROUTES.put("/activity_login/about_web", "com.midarel.login.ui.AboutWebActivity");
        ROUTES.put("/activity_login/bind_third", "com.midarel.login.third.ui.BindThirdAccountActivity");
        ROUTES.put("/activity_login/check_device", "com.midarel.login.ui.CheckDeviceActivity");
        ROUTES.put("/activity_login/bind_mobile", "com.midarel.login.ui.BindMobileActivity");
        ROUTES.put("/activity_login/one_click_login", "com.midarel.login.ui.login.OneClickLoginActivity");
        ROUTES.put("/activity_login/wx_notice", "com.midarel.login.third.ui.WxNoticeActivity");
        ROUTES.put("/activity_login/find_psd", "com.midarel.login.ui.FindPasswordActivity");
        // product
        ROUTES.put("/activity_product/detail", "com.midarel.pro.ui.ProductDetailActivity");
        ROUTES.put("/activity_product/add", "com.midarel.pro.ui.add.ProductPostActivity");
        // Lives under the pattern group but opens the same post screen as /activity_product/add.
        ROUTES.put("/activity_pattern/add", "com.midarel.pro.ui.add.ProductPostActivity");
        ROUTES.put("/activity_product/pro_im_list", "com.midarel.pro.ui.im.SendIMProListActivity");
        ROUTES.put("/activity_product/my_pro_track", "com.midarel.pro.ui.my.MyProTrackActivity");
        ROUTES.put("/activity_product/solr_market", "com.midarel.pro.ui.solr.SolrMarketActivity");
        ROUTES.put("/activity_product/pro_market", "com.midarel.activity.ui.market.ProductMarketActivity");
        ROUTES.put("/activity_product/my_detail", "com.pro.qfc.ui.my.MyProductDetailActivity");
        // company
        ROUTES.put("/activity_company/detail", "com.lanmelia.base.ui.detail.CompanyDetailActivity");
        ROUTES.put("/activity_company/detail/search", "com.lanmelia.qfc.ui.detail.search.CompanyDetailSearchActivity");
        ROUTES.put("/activity_company/shop_vip", "com.lanmelia.base.ui.promote.ShopVipActivity");
        ROUTES.put("/activity_company/auth_state", "com.lanmelia.base.ui.open.valid.AuthStatementActivity");
        ROUTES.put("/activity_company_open/open", "com.lanmelia.base.ui.open.OpenCompanyActivity");
        ROUTES.put("/activity_company_open/qfc_market", "com.lanmelia.ui.market.MarketInfoActivity");
        ROUTES.put("/activity_company_open/fav", "com.lanmelia.base.ui.fav.MyFavCompanyActivity");
        ROUTES.put("/activity_company_open/certify", "com.lanmelia.base.ui.open.certify.CertificateActivity");
        // purchase
        ROUTES.put("/activity_purchase/purchase_detail", "com.midarel.pur.ui.detail.PurchaseDetailActivity");
        ROUTES.put("/activity_purchase/pub_purchase", "com.dallario.qfc.ui.pub.PurchasePubActivity");
        ROUTES.put("/activity_purchase/pub_edit", "com.midarel.pur.ui.pub.AddPurchaseActivity");
        ROUTES.put("/activity_purchase/pub_quote", "com.garsanex.qfc.ui.QuoteActivity");
        ROUTES.put("/activity_purchase/my_purchase_quote_list", "com.midarel.pur.ui.my.MyPurQuoteListActivity");
        ROUTES.put("/activity_purchase/purchase_subscribe", "com.dallario.qfc.ui.sub.SubscribeActivity");
        ROUTES.put("/activity_purchase/my_purchase_detail", "com.midarel.pur.ui.my.MyPurchaseDetailActivity");
        ROUTES.put("/activity_purchase/purchase_order_detail_for_support", "com.midarel.pur.ui.findcloth.FlPurchaseOrderDetailForSupportActivity");
        ROUTES.put("/activity_purchase/purchase_order_detail_for_support_quote", "com.midarel.pur.ui.findcloth.FlPurchaseOrderDetailForSupportQuoteActivity");
        // trade
        ROUTES.put("/activity_trade/open_transaction", "com.brilaria.base.ui.open.OpenTransactionActivity");
        ROUTES.put("/activity_trade/account_fund", "com.brilaria.base.ui.AccountFundActivity");
        ROUTES.put("/activity_trade/cart_list", "com.brilaria.base.ui.cart.CartActivity");
        ROUTES.put("/activity_trade/curtain_detail", "com.brilaria.base.ui.my.CurtainOrderDetailActivity");
        ROUTES.put("/activity_trade/confirm_order", "com.brilaria.base.ui.flow.ConfirmOrderActivity");
        // live
        ROUTES.put("/activity_live/live_main", "com.midarel.live.open.LiveMainActivity");
        ROUTES.put("/activity_live/setting", "com.midarel.live.open.LiveCaptureSettingActivity");
        ROUTES.put("/activity_live/share", "com.midarel.live.open.LiveShareActivity");
        ROUTES.put("/activity_live/live_new_notice", "com.midarel.live.open.ui.notice.LiveNoticeSettingActivity");
        ROUTES.put("/activity_live/play_native", "com.midarel.live.watch.video.PlayNativeVideoActivity");
        ROUTES.put("/nim_live/play_back_detail", "com.midarel.live.open.PlaybackDetailActivity");
        ROUTES.put("/nim_common/capture", "com.midarel.nim.live.capture.CaptureActivity");
        ROUTES.put("/nim_common/quick_reply_list", "com.midarel.nim.ui.reply.QuickReplyListActivity");
        // markets, patterns, web
        ROUTES.put("/activity_physical_market/market_detail", "com.midarel.physical.market.ui.MarketDetailActivity");
        ROUTES.put("/activity_pattern/detail", "com.midarel.pattern.ui.detail.PatternDetailActivity");
        ROUTES.put("/activity_pattern/my/detail", "com.midarel.pattern.ui.my.MyPatternDetailActivity");
        ROUTES.put("/activity_pattern/pic_search_pattern", "com.midarel.pattern.ui.search.pic.PatternDraroLioActivity");
        ROUTES.put("/activity_ms_market/market_index", "com.midarel.ms.market.ui.MarketIndexActivity");
        ROUTES.put("/activity_ms_market/market_ms", "com.midarel.ms.market.ui.MsWebViewActivity");
        ROUTES.put("/ocrauth/ocrauth_valid", "com.midarel.ms.market.ui.OcrAuthValidActivity");
        ROUTES.put("/ocrauth/ocrauth_statement", "com.midarel.ms.market.ui.OcrAuthStatementActivity");
        ROUTES.put("/pai/paiList", "com.midarel.service.pai.ui.PaiListActivity");
        ROUTES.put("/pai/paiHall", "com.midarel.service.pai.ui.PaiHallActivity");
        ROUTES.put("/base_web_view/tab_info", "com.cn.elvilix.module.base.info.TabInformationActivity");
        ROUTES.put("/base_web_view/qfc_web_view", "com.midarel.lib.ui.base.webview.QfcWebViewActivity");
    }

    /**
     * Returns a postcard even for an unknown path; its destination is then null and every
     * navigation call only logs. Extras added to the returned postcard are copied into the Intent
     * when navigation runs.
     */
    public static Postcard build(String path) {
        RoutePostcard postcard = new RoutePostcard(path);
        postcard.setDestination(getActivityClazz(path));
        return postcard;
    }

    /** The screen class of path, or null when the path has no screen. */
    public static Class<?> getActivityClazz(String path) {
        // An unknown path returns null here without logging; only a failed class load is logged.
        String name = ROUTES.get(path);
        if (name == null) {
            return null;
        }
        try {
            // Loads and initializes the class on every call; nothing is cached, so each build
            // repeats the lookup.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The log names both the path and the class that could not be found, and the caller
            // gets the same null as for an unknown path.
            Log.w(TAG, "route " + path + ": " + name + " not found");
            return null;
        }
    }

    /**
     * Returns the first path segment as the postcard group. For example, in "/activity_main/main"
     * the second slash is at index 14, so substring(1, 14) gives "activity_main". "/pai" has no
     * second slash and gives "pai". A null path, or one without a leading slash, gives the empty
     * string.
     */
    private static String groupOf(String path) {
        if (path == null || !path.startsWith("/")) {
            return "";
        }
        // The search starts at index 1, which skips the leading slash, so end is either -1 or at
        // least 1; "//x" gives end 1 and an empty group.
        int end = path.indexOf('/', 1);
        return end > 0 ? path.substring(1, end) : path.substring(1);
    }

    /** Opens its destination with an Intent; without a context from the application as a new task. */
    static class RoutePostcard extends Postcard {
        RoutePostcard(String path) {
            // The group is computed inline because it must be passed to the Postcard constructor
            // before anything else runs.
            super(path, groupOf(path));
        }

        /**
         * Builds the Intent for the resolved destination, or returns null when there is none. Each
         * navigation overload checks for null before starting anything.
         */
        private Intent intent(Context context) {
            if (getDestination() == null) {
                Log.w(TAG, "no route for " + getPath());
                return null;
            }
            Intent intent = new Intent(context, getDestination());
            // Copies the postcard's extras into the Intent so that values set on the postcard
            // reach the opened screen.
            intent.putExtras(getExtras());
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application. An Activity context keeps the new
            // screen in its own task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }

        @Override
        public Object navigation() {
            // With no context given, this falls back to the application context inside
            // navigation(Context), so the screen opens with the new-task flag.
            return navigation(null);
        }

        @Override
        public Object navigation(Context context) {
            // Uses the caller's context when one is given; otherwise it uses the application,
            // which turns on the new-task flag in intent().
            Context ctx = context != null ? context : BaseApplication.app();
            Intent intent = intent(ctx);
            if (intent != null) {
                ctx.startActivity(intent);
            }
            // Always returns null, whether or not a screen was started, so the return value cannot
            // signal success.
            return null;
        }

        @Override
        public void navigation(Activity activity, int requestCode) {
            // The activity serves as both the Intent context and the starter. The result therefore
            // returns to that activity under requestCode, and no new-task flag is added.
            Intent intent = intent(activity);
            if (intent != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
