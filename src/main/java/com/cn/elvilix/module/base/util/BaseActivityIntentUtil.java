/*
 * Turns page keys parsed from web links into native screen launches. initBaseRouteMap registers
 * one CommonPageRouteListener per key with HtmlToNativeRuleUtil, and each listener forwards the
 * context, the parsed Uri and the clear-top flag to a private start or go helper. The helpers copy
 * query parameters into a Bundle under the names each screen expects, fill defaults or return
 * early when a required parameter is missing, and mostly funnel through startActivity, which uses
 * plain ARouter navigation or resolves the route's destination class for a clear-top jump. The
 * parseUrl overloads hand a Bundle to HtmlToNativeRuleUtil for matching, so these keys can only be
 * reached after initBaseRouteMap has run. onLoginSuccessStartActivity replays a URI saved under
 * "uriString" once a login completes.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.LogUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.market.MarketInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.MarketUtil;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds only static helpers and a log tag; there is no instance state, so the only shared state is
 * the route table inside HtmlToNativeRuleUtil and the values read from or written to
 * SharedPrefsUtil.
 */
public class BaseActivityIntentUtil {

    /**
     * Log tag for the debug lines written when a required query parameter or a market entry is
     * missing and a handler returns without navigating.
     */
    private static final String TAG = "ActivityIntentUtil";

    /**
     * 注册通用规则
     */
    public static void initBaseRouteMap() {
        // Each registration binds one page key to a listener whose onRouteSuccess receives the
        // context, the parsed Uri and the clear-top flag and passes them on unchanged; every
        // handler reads its own query parameters from that Uri, so the key and the parameter names
        // must match what the web page sends.
        HtmlToNativeRuleUtil.addPageRouteListener("product_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startProductDetail(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("company_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startCompanyDetail(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_order_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startPurchaseOrderDetail(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("active_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startActiveList(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("chat", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startChat(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("download", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startDownload(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("product_search", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startProductSearch(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startPurchaseMarket(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("spot_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startSpotMarket(context, isClearTop, uri);
            }
        });
        // The process handler drops the Uri because startProcess takes no parameters and opens a
        // fixed screen.
        HtmlToNativeRuleUtil.addPageRouteListener("process", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startProcess(context, isClearTop);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("main", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startMain(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("market_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startMarketDetail(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("market_intro", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startMarketIntro(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("market_server_center", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startMarketServerCenter(context, isClearTop, uri);
            }
        });
        //风云排行榜
        HtmlToNativeRuleUtil.addPageRouteListener("fengyun_ranking", new CommonPageRouteListener() {

            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startMarketWindCloudRank(context, isClearTop, uri);
            }
        });

        //拍组
        HtmlToNativeRuleUtil.addPageRouteListener("pai_zu", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startPaiZu(context, isClearTop, uri);
            }
        });
//fitting
        HtmlToNativeRuleUtil.addPageRouteListener("fitting", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startfitting(context, isClearTop, uri);
            }
        });

//live
        HtmlToNativeRuleUtil.addPageRouteListener("live", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startLive(context, isClearTop, uri);
            }
        });
//company_search
        HtmlToNativeRuleUtil.addPageRouteListener("company_search", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startCompanySearch(context, isClearTop, uri);
            }
        });

        //Company Live
        HtmlToNativeRuleUtil.addPageRouteListener("live_cloud_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startLiveCloudDetail(context, isClearTop, uri);
            }
        });

        //花样设计
        HtmlToNativeRuleUtil.addPageRouteListener("pattern_design", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {

                startPatternDesign(context, isClearTop, uri);
            }
        });
        //花样设计详情
        HtmlToNativeRuleUtil.addPageRouteListener("pattern_design_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {

                startPatternDesignDetail(context, isClearTop, uri);
            }
        });

        //云展会
        HtmlToNativeRuleUtil.addPageRouteListener("CloudExihibition", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startClouldExhibition(context, isClearTop, uri);
            }
        });

        //开店资质
        HtmlToNativeRuleUtil.addPageRouteListener("shop_qualification", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                // Ignores the context, Uri and clear-top flag entirely; the whole flow is
                // delegated to GotoOpenCompanyUtil.openCompany.
                GotoOpenCompanyUtil.openCompany();
            }
        });
        //店铺开通
        HtmlToNativeRuleUtil.addPageRouteListener("shop_open", new CommonPageRouteListener() {
            // shop_open and shop_renew end on the same route, since startShopOpen and
            // startShopRenew both build the shop_vip path.
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startShopOpen(context, isClearTop, uri);
            }
        });

        //开通交易
        HtmlToNativeRuleUtil.addPageRouteListener("shop_open_trading", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startOpenTrading(context, isClearTop, uri);
            }
        });

        //求购订阅
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_market_subscription", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startPurchaseSubscribe(context, isClearTop, uri);
            }
        });
        //发布求购
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_publish", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startPurchasePublish(context, isClearTop, uri);
            }
        });
        //发布新品
        HtmlToNativeRuleUtil.addPageRouteListener("product_publish", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startProductPublish(context, isClearTop, uri);
            }
        });

        //店铺续费
        HtmlToNativeRuleUtil.addPageRouteListener("shop_renew", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startShopRenew(context, isClearTop, uri);
            }
        });

        //活动详情
        HtmlToNativeRuleUtil.addPageRouteListener("active_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startActivityDetail(context, isClearTop, uri);
            }
        });

        //辅料市场
        HtmlToNativeRuleUtil.addPageRouteListener("ingredients_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startIngredientMarket(context, isClearTop, uri);
            }
        });

        //行业资讯
        HtmlToNativeRuleUtil.addPageRouteListener("textile_information", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startTextileInformation(context, isClearTop, uri);
            }
        });
        //国际站
        HtmlToNativeRuleUtil.addPageRouteListener("globaltextiles", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startGlobal(context, isClearTop, uri);
            }
        });
        //轻纺城市场
        HtmlToNativeRuleUtil.addPageRouteListener("qfc_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startQfcMarket(context, isClearTop, uri);
            }
        });
        //找面料
        HtmlToNativeRuleUtil.addPageRouteListener("qfc_find_product", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startQfcFindProduct(context, isClearTop, uri);
            }
        });

        //app页面跳转处理
        HtmlToNativeRuleUtil.addPageRouteListener("html", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                startHtml(context, isClearTop, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_purchase_index", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                // Only the context is passed on, because pullFlWx opens a fixed mini program and
                // reads nothing from the link.
                pullFlWx(context);

            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("company_product_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                goCompanyProductList(context, isClearTop, uri);

            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("expand_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                goExpandMarket(context, isClearTop, uri);

            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("video_goods", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                goVideoGoods(context, isClearTop, uri);

            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("wx_mini_program", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                goWxMiniProgram(context, isClearTop, uri);

            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("ai_service", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                goAIService(context, isClearTop, uri);

            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_quote_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                // The quote helpers take (context, uri, isClearTop) in that order, unlike the
                // other helpers that take the flag second, so keep the argument order in mind when
                // editing these calls.
                goQuoteDetailActivity(context, uri, isClearTop);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_purchase_quote_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                goPurchaseQuoteListActivity(context, uri, isClearTop);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_purchase_check_quote", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                // Maps purchaseId to the "id" extra; when the Uri is null the bundle stays empty
                // and the list still opens. This calls ARouter directly, so the clear-top flag is
                // ignored here.
                Bundle bundle = new Bundle();
                if (uri != null) {
                    bundle.putString("id", uri.getQueryParameter("purchaseId"));
                }
                ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(bundle).navigation();
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_quote_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isClearTop) {
                // tab is parsed as an int and stored as "pos": with tab=1 the list opens on
                // position 1, while a missing or non-numeric tab makes parseInt throw, the catch
                // prints the trace and nothing is opened.
                try {
                    Bundle bundle = new Bundle();
                    if (uri != null) {
                        int tab = Integer.parseInt(uri.getQueryParameter("tab"));
                        bundle.putInt("pos", tab);
                    }
                    ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(bundle).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the ranking screen with no extras; the Uri is not read.
     */
    private static void startMarketWindCloudRank(Context context, boolean isClearTop, Uri uri) {

        startActivity(context, isClearTop, "/activity_main/market_rank", null);
    }

    private static void goWxMiniProgram(Context context, boolean isClearTop, Uri uri) {
        // The id parameter names the mini program to open and is required; without it the handler
        // returns and nothing is launched.
        if (TextUtils.isEmpty(uri.getQueryParameter("id"))) {
            return;
        }
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = uri.getQueryParameter("id");
            // path is copied only when it is not blank, otherwise req.path stays unset and the
            // request carries only the mini program id.
            if (CommonUtils.isNotBlank(uri.getQueryParameter("path"))) {
                req.path = uri.getQueryParameter("path");
            }

            // Always requests the release build of the mini program rather than a development or
            // trial build.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the video product list with no extras; the Uri is not read.
     */
    private static void goVideoGoods(Context context, boolean isClearTop, Uri uri) {
        startActivity(context, isClearTop, "/activity_main/video_pro_list", null);
    }


    private static void goPurchaseQuoteListActivity(Context context, Uri uri, boolean isClearTop) {

        // The tab value is passed through as a string under "subPosition" with no parsing, and is
        // null when the link has no tab parameter.
        Bundle bundle = new Bundle();
        if (uri != null) {
            bundle.putString("subPosition", uri.getQueryParameter("tab"));
        }
        startActivity(context, isClearTop, "/activity_purchase/my_purchase_list", bundle);
    }

    private static void goQuoteDetailActivity(Context context, Uri uri, boolean isClearTop) {
        Bundle bundle = new Bundle();
        // Both quote fields are copied as-is; either may be null when absent, and the detail
        // screen still opens.
        if (uri != null) {
            bundle.putString("quoteId", uri.getQueryParameter("quoteId"));
            bundle.putString("quoteSource", uri.getQueryParameter("quoteSource"));
        }
        startActivity(context, isClearTop, "/activity_purchase/my_quote_detail", bundle);
    }

    private static void goExpandMarket(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        // url is required; when it is blank the method ends without navigating. share is forwarded
        // only when it is exactly "1", so share=true or share=0 leave the extra out.
        if (CommonUtils.isNotBlank(uri.getQueryParameter("url"))) {
            bundle.putString("url", uri.getQueryParameter("url"));
            if ("1".equals(uri.getQueryParameter("share"))) {
                bundle.putString("share", "1");
            }
            startActivity(context, isClearTop, "/activity_ms_market/market_ms", bundle);
        }
    }

    private static void goCompanyProductList(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        // Only a null check guards company_id, so a link with an empty company_id= still puts ""
        // as the id; navigation happens in every case.
        if (uri.getQueryParameter("company_id") != null) {
            bundle.putString("id", uri.getQueryParameter("company_id"));
        }
        startActivity(context, isClearTop, "/activity_company/SeriesProList", bundle);
    }

    private static void pullFlWx(Context context) {
        // Checks that WeChat is installed before building the request; if not, a short toast is
        // shown and no request is sent.
        if (!CommonUtils.isWxExist(context)) {
            Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // The mini program is fixed here, with no path, so the link's parameters play no part
            // in what opens.
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void startQfcFindProduct(Context context, boolean isClearTop, Uri uri) {
        // Ignores the Uri and the clear-top flag and opens the category screen through ARouter
        // directly.
        ARouterHelper.build("/activity_main/product_cate_code").navigation();
    }


    private static void startGlobal(Context context, boolean isClearTop, Uri uri) {
        // Every extra is fixed, so the link only chooses this page; tracking is switched on for
        // the web view, and the clear-top flag is ignored because ARouter is called directly.
        Bundle bundle = new Bundle();
        bundle.putString("title", "国际站");
        bundle.putString("url", "https://m.global.example");
        bundle.putString("trackerName", "国际站APP页");
        bundle.putBoolean("isTracker", true);
        ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
    }

    private static void startQfcMarket(Context context, boolean isClearTop, Uri uri) {
        // Sends the channel-click analytics event before navigating, then opens the main screen on
        // tab position 1.
        UMTracker.sendEvent(context, "hp_channel_click", "channel_name", "轻纺城");
        Bundle mBundle = new Bundle();
        mBundle.putInt("position", 1);
        startActivity(context, isClearTop, "/activity_main/main", mBundle);
    }

    private static void startTextileInformation(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        String url = uri.getQueryParameter("url");
        // Falls back to the default information page when the link has no url or an empty one.
        if (TextUtils.isEmpty(url)) {
            url = "https://m.portal.example/info/";
        }
        bundle.putString("url", url);

        startActivity(context, isClearTop, "/base_web_view/tab_info", bundle);

    }

    private static void startIngredientMarket(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        // Category code and title are fixed, and ARouter is called directly, so the clear-top flag
        // has no effect.
        bundle.putString("cateCode", "008");
        bundle.putString("title", "辅料市场");
        ARouterHelper.build("/activity_product/solr_market").with(bundle).navigation();
    }

    private static void startActivityDetail(Context context, boolean isClearTop, Uri uri) {
        // activity_id is required; without it the handler logs and returns, otherwise it is passed
        // on as "id".
        String id = uri.getQueryParameter("activity_id");
        if (TextUtils.isEmpty(id)) {
            LogUtil.d(TAG, "url not contains activity_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, isClearTop, "/activity_product/activity_detail", bundle);
    }

    private static void startShopRenew(Context context, boolean isClearTop, Uri uri) {
        // Same destination as startShopOpen; renew and open are not told apart by any extra.
        ARouterHelper.build("/activity_company/shop_vip").navigation();
    }

    private static void startProductPublish(Context context, boolean isClearTop, Uri uri) {
        // The publish, subscribe and trading helpers below open fixed routes directly and read
        // nothing from the Uri.
        ARouterHelper.build("/activity_product/add").navigation();
    }

    private static void startPurchaseSubscribe(Context context, boolean isClearTop, Uri uri) {
        ARouterHelper.build("/activity_purchase/purchase_subscribe").navigation();
    }

    private static void startPurchasePublish(Context context, boolean isClearTop, Uri uri) {
        ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
    }

    private static void startShopOpen(Context context, boolean isClearTop, Uri uri) {
        ARouterHelper.build("/activity_company/shop_vip").navigation();
    }


    private static void startOpenTrading(Context context, boolean isClearTop, Uri uri) {
        ARouterHelper.build("/activity_trade/open_transaction").navigation();
    }


    private static void goAIService(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        // Only null is filtered, so an empty url= is still forwarded; the AI web view opens
        // whether or not a url was given.
        if (uri.getQueryParameter("url") != null) {
            bundle.putString("url", uri.getQueryParameter("url"));
        }
        startActivity(context, isClearTop, "/activity_main/ai_webview", bundle);
    }


    /**
     * Shortcut that matches the bundle without clearing the activity stack.
     */
    public static void parseUrl(Context context, Bundle bundle) {
        parseUrl(context, bundle, false);
    }

    public static void parseUrl(Context context, Bundle bundle, boolean isClearTop) {
        // Does nothing when either the bundle or the context is null, with no log, so a missing
        // argument fails silently.
        if (bundle != null && context != null) {
            HtmlToNativeRuleUtil.parseUri(context, bundle, isClearTop);
        }
    }

    /**
     * Same guard as above, but the caller's listener is handed to HtmlToNativeRuleUtil along with
     * the bundle, so the matched route is reported to that listener instead of only the registered
     * handlers.
     */
    public static void parseUrl(Context context, Bundle bundle, boolean isClearTop, HtmlToNativeRuleUtil.PageRouteListener listener) {
        if (bundle != null && context != null) {
            HtmlToNativeRuleUtil.parseUri(context, bundle, isClearTop, listener);
        }
    }

    /**
     * Central launcher used by most handlers. With isClearTop false it attaches the bundle, when
     * non-null, to the ARouter postcard and navigates; with isClearTop true it resolves the
     * route's Activity class and passes the class and bundle to CommonUtils.jumpToActivities.
     */
    public static void startActivity(Context context, boolean isClearTop, String routeName, Bundle mBundle) {
        if (isClearTop) {
            Postcard pcard = ARouterHelper.build(routeName);
            // completion fills in the postcard's destination from ARouter's route table, which is
            // needed because build alone does not resolve the target class.
            LogisticsCenter.completion(pcard);
            Class<?> destination = pcard.getDestination();
            try {
                // The bundle is handed straight to jumpToActivities and is not attached to the
                // postcard, so on this path the postcard only serves to look up the class; a
                // ClassNotFoundException is printed and nothing is opened.
                CommonUtils.jumpToActivities(context,Class.forName(destination.getName()), mBundle);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Postcard postcard = ARouterHelper.build(routeName);
            // A null bundle is skipped, so routes without extras navigate with an empty postcard.
            if (mBundle != null) {
                postcard.with(mBundle);
            }
            postcard.navigation();
        }
    }

    private static void startClouldExhibition(Context context, boolean isClearTop, Uri uri) {
        // A blank url falls back to the default exhibition page.
        String url = uri.getQueryParameter("url");
        if (StringUtil.isBlank(url)) {
            url = "https://cloud.exhibit.example/m/";
        }
        String exhibitionRoute = uri.getQueryParameter("exhibitionRoute");
        // When exhibitionRoute is exactly "exhibitionDetail", the exhibitionId parameter is stored
        // in application-wide preferences rather than in the bundle, so the web screen must read
        // it from there; exhibitionRoute itself is not forwarded on this path.
        if (!TextUtils.isEmpty(exhibitionRoute)) {
            if ("exhibitionDetail".equals(exhibitionRoute)) {
                SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", uri.getQueryParameter("exhibitionId"));
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(context, isClearTop, "/exhibition/web", bundle);
    }

    private static void startProductDetail(Context context, boolean isClearTop, Uri uri) {
        // product_id is required and renamed to "id"; without it the handler logs and returns.
        String id = uri.getQueryParameter("product_id");
        if (TextUtils.isEmpty(id)) {
            LogUtil.d(TAG, "url not contains product_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, isClearTop, "/activity_product/detail", bundle);
    }

    private static void startCompanyDetail(Context context, boolean isClearTop, Uri uri) {
        // company_id is required and renamed to "id"; without it the handler logs and returns.
        String id = uri.getQueryParameter("company_id");
        if (TextUtils.isEmpty(id)) {
            LogUtil.d(TAG, "url not contains company_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, isClearTop, "/activity_company/detail", bundle);
    }

    private static void startPurchaseOrderDetail(Context context, boolean isClearTop, Uri uri) {
        // order_id is required and is forwarded under "tradeInfoId", the name the purchase detail
        // screen reads.
        String id = uri.getQueryParameter("order_id");
        if (TextUtils.isEmpty(id)) {
            LogUtil.d(TAG, "url not contains order_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("tradeInfoId", id);
        startActivity(context, isClearTop, "/activity_purchase/purchase_detail", bundle);
    }

    private static void startHtml(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        String url = uri.getQueryParameter("url");
        // Chooses one of three web views. A url containing the study path opens the education view
        // with a fixed title and hasShare set only for share=1; any other url opens the pro web
        // view, or the adv web view when share=1. For example, url pointing at the study path with
        // share=1 gives the education view with hasShare true.
        if (!TextUtils.isEmpty(url) && url.contains("m.portal.example/study")) {
            if ("1".equals(uri.getQueryParameter("share"))) {
                bundle.putBoolean("hasShare", true);
            }
            bundle.putString("title", "全球纺织网大讲堂");
            bundle.putString("url", url);
            // This branch calls ARouter directly, so the clear-top flag only applies to the other
            // two web views.
            ARouterHelper.build("/activity_main/edu_webView").with(bundle).navigation();
        } else {
            // url and title are put even when absent, so the web view can receive null for either.
            bundle.putString("url", url);
            bundle.putString("title", uri.getQueryParameter("title"));
            String webViewName = "/activity_main/pro_webView";
            if ("1".equals(uri.getQueryParameter("share"))) {
                webViewName = "/activity_main/adv_webView";
            }
            startActivity(context, isClearTop, webViewName, bundle);
        }
    }

    private static void startPatternDesignDetail(Context context, boolean isClearTop, Uri uri) {
        // Unlike startProductDetail there is no empty check, so a link without product_id still
        // opens the detail screen with a null id; the design click event is sent first.
        String id = uri.getQueryParameter("product_id");
        UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页全部花型");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, isClearTop, "/activity_product/detail", bundle);
    }

    private static void startPatternDesign(Context context, boolean isClearTop, Uri uri) {
        // Opens the pattern design market with no extras; the Uri is not read.
        startActivity(context, isClearTop, "/activity_pattern/hyhg", null);
    }

    private static void startLiveCloudDetail(Context context, boolean isClearTop, Uri uri) {
        // Name and stream url are forwarded as-is and may be null; type is always "1" for links
        // opened through this key.
        String liveName = uri.getQueryParameter("live_name");
        String liveUrl = uri.getQueryParameter("live_url");

        Bundle bundle = new Bundle();
        bundle.putString("url", liveUrl);
        bundle.putString("title", liveName);
        bundle.putString("type", "1");
        startActivity(context, isClearTop, "/activity_live/play_video", bundle);
    }

    private static void startCompanySearch(Context context, boolean isClearTop, Uri uri) {
        String keyword = uri.getQueryParameter("keyword");
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(keyword)) {
            bundle.putString("keyword", keyword);
        }
        // The search screen depends on the configured app type: for "TNC" it opens the common
        // search result on position 1, otherwise the main search result with firstFragment 2.
        // keyword is added only when non-empty.
        if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
            bundle.putInt("position", 1);
            startActivity(context, isClearTop, "/activity_main_common/main_search_result", bundle);
        } else {
            bundle.putInt("firstFragment", 2);
            startActivity(context, isClearTop, "/activity_main/search_result", bundle);
        }
    }

    private static void startLive(Context context, boolean isClearTop, Uri uri) {
        // Opens the live list with no extras; the Uri is not read.
        startActivity(context, isClearTop, "/activity_live/live", null);
    }

    /**
     * Copies each filter only when it is non-empty, renaming snake_case link names to the screen's
     * keys. For example, keyword=cotton&price_lower=10 yields keyword "cotton", proPriceLower "10"
     * and position 0, with all other keys left out.
     */
    private static void startProductSearch(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();
        String cate_id = uri.getQueryParameter("cate_id");
        if (!TextUtils.isEmpty(cate_id)) {
            bundle.putString("cateCode", cate_id);
        }
        String keyword = uri.getQueryParameter("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            bundle.putString("keyword", keyword);
        }
        String pvids = uri.getQueryParameter("pvids");
        if (!TextUtils.isEmpty(pvids)) {
            bundle.putString("pvids", pvids);
        }


        String product_status_quo = uri.getQueryParameter("product_status_quo");
        if (!TextUtils.isEmpty(product_status_quo)) {
            bundle.putString("productStatusQuo", product_status_quo);
        }
        String support_sample = uri.getQueryParameter("support_sample");
        if (!TextUtils.isEmpty(support_sample)) {
            bundle.putString("proSupportSample", support_sample);
        }

        String activity_ids = uri.getQueryParameter("activity_ids");
        if (!TextUtils.isEmpty(activity_ids)) {
            bundle.putString("proActivityIds", activity_ids);
        }

        String price_upper = uri.getQueryParameter("price_upper");
        if (!TextUtils.isEmpty(price_upper)) {
            bundle.putString("proPriceUpper", price_upper);
        }

        String price_lower = uri.getQueryParameter("price_lower");
        if (!TextUtils.isEmpty(price_lower)) {
            bundle.putString("proPriceLower", price_lower);
        }

        String province = uri.getQueryParameter("province");
        if (!TextUtils.isEmpty(province)) {
            bundle.putString("province", province);
        }
        String city = uri.getQueryParameter("city");
        if (!TextUtils.isEmpty(city)) {
            bundle.putString("city", city);
        }


        String custom_param = uri.getQueryParameter("custom_param");
        if (!TextUtils.isEmpty(custom_param)) {
            bundle.putString("customParam", custom_param);
        }

        // position is always 0 so the search result opens on its first tab regardless of the link.
        bundle.putInt("position", 0);
        startActivity(context, isClearTop, "/activity_main_common/main_search_result", bundle);
    }

    private static void startfitting(Context context, boolean isClearTop, Uri uri) {
        // Opens the fitting web page with no extras; the Uri is not read.
        startActivity(context, isClearTop, "/activity_other/fitting2d_web", null);
    }

    private static void startPaiZu(Context context, boolean isClearTop, Uri uri) {
        // need_auth is required; Boolean.valueOf turns "true" in any letter case into true and
        // every other value, such as "1" or "yes", into false.
        String needAuth = uri.getQueryParameter("need_auth");
        if (TextUtils.isEmpty(needAuth)) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("needAuth", Boolean.valueOf(needAuth));
        startActivity(context, isClearTop, "/pai/paiList", mBundle);
    }

    private static void startMarketServerCenter(Context context, boolean isClearTop, Uri uri) {
        // When the link has no market_id, the market last saved under select_ms_market is used; if
        // nothing was saved the default "" is passed on as the marketId.
        String marketId = uri.getQueryParameter("market_id");

        if (TextUtils.isEmpty(marketId)) {
            marketId = SharedPrefsUtil.getValue(context, "select_ms_market", "");
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("marketId", marketId);
        startActivity(context, isClearTop, "/activity_ms_market/market_index", mBundle);
    }

    private static void startMarketIntro(Context context, boolean isClearTop, Uri uri) {
        String marketId = uri.getQueryParameter("market_id");
        if (TextUtils.isEmpty(marketId)) {
            return;
        }
        // The id must exist in the cached market map; an unknown id logs and returns without
        // navigating.
        MarketInfo marketInfo = MarketUtil.getMarketInfoMap().get(marketId);
        if (marketInfo==null){
            LogUtil.d(TAG, "market is null");
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("marketCode", marketInfo.getCode());
        mBundle.putString("marketName", marketInfo.getName());
        // The map resource name is added only when MarketUtil finds a non-empty one for this
        // market.
        String mapResName = MarketUtil.getMarketMapResName(marketInfo);
        if (!TextUtils.isEmpty(mapResName)) {
            mBundle.putString("mapResName", mapResName);
        }
        startActivity(context, isClearTop, "/activity_physical_market/physical_market_detail", mBundle);
    }

    private static void startMarketDetail(Context context, boolean isClearTop, Uri uri) {
        String marketId = uri.getQueryParameter("market_id");
        if (TextUtils.isEmpty(marketId)) {
            return;
        }
        MarketInfo marketInfo = MarketUtil.getMarketInfoMap().get(marketId);

        if (marketInfo==null){
            LogUtil.d(TAG, "market is null");
            return;
        }
        Bundle mBundle = new Bundle();
        // The whole MarketInfo is serialized to a JSON string with fastjson, so the receiving
        // screen must parse the "market" extra back into an object.
        String marketStr = JSON.toJSONString(marketInfo);
        mBundle.putString("market", marketStr);
        startActivity(context, isClearTop, "/activity_company_open/qfc_market", mBundle);
    }

    private static void startMain(Context context, boolean isClearTop, Uri uri) {
        // tab selects the main screen tab: tab=3 gives position 3, while a missing or empty tab
        // keeps the default 0.
        String tab = uri.getQueryParameter("tab");
        int position = 0;
        if (!TextUtils.isEmpty(tab)) {
            position = Integer.valueOf(tab);
        }
        Bundle mBundle = new Bundle();
        mBundle.putInt("position", position);
        startActivity(context, isClearTop, "/activity_main/main", mBundle);
    }

    private static void startProcess(Context context, boolean isClearTop) {


        // Opens the find-process screen with no extras.
        startActivity(context, isClearTop, "/activity_main/find_process", null);
    }

    private static void startSpotMarket(Context context, boolean isClearTop, Uri uri) {
        Bundle bundle = new Bundle();

        // Records a recommendation event before opening the market; the event string is passed as
        // given.
        CountManager.getInstance().sendRecEvent(context, "//www.qfc.cn/recommend/tnc_app_mlxh/2086|7");

        // Market type, category code and title are fixed, so every spot market link opens the same
        // listing.
        bundle.putInt("marketType", 1);
        bundle.putString("cateCode", "XH");
        bundle.putString("title", "现货市场");
        startActivity(context, isClearTop, "/activity_product/pro_market", bundle);
    }

    private static void startPurchaseMarket(Context context, boolean isClearTop, Uri uri) {
        // tab becomes the purchase page index, 0 when absent; hasNew is always false for links
        // opened this way.
        String tab = uri.getQueryParameter("tab");
        int index = 0;

        if (!TextUtils.isEmpty(tab)) {
            index = Integer.valueOf(tab);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasNew", false);
        bundle.putInt("index", index);
        startActivity(context, isClearTop, "/activity_purchase/purchase_sub", bundle);
    }

    private static void startDownload(Context context, boolean isClearTop, Uri uri) {
        // download_url is required; without it the handler logs and returns.
        String downLoadUrl = uri.getQueryParameter("download_url");
        if (TextUtils.isEmpty(downLoadUrl)) {
            LogUtil.d(TAG, "url not contains download_url");
            return;
        }
        // The download is handed to the system as a VIEW intent on the given context rather than
        // an in-app route, so the clear-top flag has no effect.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(downLoadUrl));
        context.startActivity(intent);
    }

    private static void startChat(Context context, boolean isClearTop, Uri uri) {
        // user_id is required and is handed to NimIMChatUtil to open the chat; without it the
        // handler logs and returns.
        String id = uri.getQueryParameter("user_id");
        if (TextUtils.isEmpty(id)) {
            LogUtil.d(TAG, "url not contains user_id");
            return;
        }
        NimIMChatUtil.startChat(context, id);
    }

    private static void startActiveList(Context context, boolean isClearTop, Uri uri) {
        // Opens the activity list with no extras; the Uri is not read.
        startActivity(context, isClearTop, "/active/activity_list", null);
    }


    /**
     * After login, either replays a URI saved earlier under "uriString" or, when none is saved,
     * navigates to the caller's route with its bundle. The caller's route and bundle are not used
     * when a saved URI exists.
     */
    public static void onLoginSuccessStartActivity(final Context context, String routeName, Bundle bundle) {
        String mUriString = SharedPrefsUtil.getValue(context, "uriString", "");
        // The saved URI is cleared right after reading, so each one is replayed at most once even
        // if this runs again.
        SharedPrefsUtil.putValue(context, "uriString", "");
        if (TextUtils.isEmpty(mUriString)) {
            Postcard postcard = ARouterHelper.build(routeName);
            if (bundle != null) {
                postcard.with(bundle);
            }
            postcard.navigation();
        } else {
            // Dispatch is by the URI path alone: a saved URI with path /product and query id=5
            // opens the product detail with id "5", /homepage opens the main screen, and /company
            // and /CloudExihibition go to their helpers.
            Uri uri = Uri.parse(mUriString);
            String path = uri.getPath();
            switch (path) {
                case "/product":
                    toProductDetail(context, uri);
                    break;
                case "/company":
                    toCompanyDetail(context, uri);
                    break;
                case "/homepage":
                    ARouterHelper.build("/activity_main/main").navigation();
                    break;
                case "/CloudExihibition":
                    toCloudExihibition(context, uri);
                    break;
                default:
                    // Any other path opens nothing; the saved URI has already been cleared and the
                    // caller's route is skipped.
                    break;
            }

        }
    }

    /**
     * id is required here, not company_id as in the web-link handler; a blank id opens nothing.
     * The detail is always opened with the clear-top path.
     */
    private static void toCompanyDetail(Context context, Uri uri) {
        Bundle bundle = new Bundle();
        if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
            bundle.putString("id", uri.getQueryParameter("id"));
            startActivity(context, true, "/activity_company/detail", bundle);
        }
    }

    /**
     * id is required here, not product_id as in the web-link handler; a blank id opens nothing.
     * The detail is always opened with the clear-top path.
     */
    private static void toProductDetail(Context context, Uri uri) {
        Bundle bundle = new Bundle();
        if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
            bundle.putString("id", uri.getQueryParameter("id"));
            startActivity(context, true, "/activity_product/detail", bundle);
        }
    }

    private static void toCloudExihibition(Context context, Uri uri) {
        Bundle bundle = new Bundle();
        String exhibitionRoute = uri.getQueryParameter("exhibitionRoute");
        // Unlike startClouldExhibition, exhibitionRoute is forwarded in the bundle, even when it
        // is null.
        bundle.putString("exhibitionRoute", exhibitionRoute);
        if (!TextUtils.isEmpty(exhibitionRoute)) {
            if ("exhibitionDetail".equals(exhibitionRoute)) {
                // For the detail route the exhibitionId is also stored in application-wide
                // preferences, as the web-link handler does.
                SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", uri.getQueryParameter("exhibitionId"));
            }
        }
        // No default url is applied here, so a saved URI without url opens the exhibition web
        // screen with a null url.
        bundle.putString("url", uri.getQueryParameter("url"));
        startActivity(context, true, "/exhibition/web", bundle);
    }

}
