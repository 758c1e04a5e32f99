/*
 * Turns links, shared URLs and scanned codes into in-app navigation. init registers a fallback
 * listener and a "live_room" listener with HtmlToNativeRuleUtil; the fallback passes the bundle's
 * "url" to parseUrlOld. parseUrlOld tests URL substrings in a fixed order to pick a route path and
 * id. For hosts it does not recognise, it asks the server for a shop id instead. Every parseUrlOld
 * route ends in jumpToActivityWithRoutePath, which starts the activity class directly when
 * startapp is set and otherwise navigates through ARouter. goDetail handles text scanned from an
 * Activity and finishes that Activity on many of its branches. Live links query LiveManager and
 * then open either a playback page or the audience screen.
 */
package com.cn.elvilix.module.base.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.live.InviteDialog;
import com.cn.elvilix.module.base.live.LiveUtil;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.cn.elvilix.module.base.util.CommonPageRouteListener;
import com.cn.elvilix.module.base.util.HtmlToNativeRuleUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.lib.utils.LogUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.market.MsMarketManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TncSchemeRuleUtil {

    private static final String TAG = "TncSchemeRuleUtil";

    /**
     * Registers the fallback listener first, then the "live_room" handler, then the base route
     * map; routes not claimed by a named listener reach onRouteFailed of the fallback.
     */
    public static void init() {
        HtmlToNativeRuleUtil.initDefaultListener(new HtmlToNativeRuleUtil.PageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean startApp) {

            }

            @Override
            public void onRouteFailed(Context context, Bundle bundle) {
                // A null bundle or a blank "url" ends routing silently, so the bundle passed to
                // parseUrlOld as extra is never null on this path.
                if (bundle == null) {
                    return;
                }
                String url = bundle.getString("url");
                if (StringUtil.isBlank(url)) {
                    return;
                }
                parseUrlOld(url, context, bundle);
            }
        });

        //直播间跳转
        HtmlToNativeRuleUtil.addPageRouteListener("live_room", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean startApp) {
                // The whole Uri is passed on, so startLiveRoomNew can read room_id from its query.
                startLiveRoomNew(context, startApp, uri);
            }
        });

        BaseActivityIntentUtil.initBaseRouteMap();
    }

    /**
     * 直播间 新的 跳转方式
     *
     * @param context
     * @param startApp
     * @param uri
     */
    private static void startLiveRoomNew(Context context, boolean startApp, Uri uri) {
        // Reads the room_id query parameter; a missing or empty value only logs, and no request is
        // made.
        final String roomId = uri.getQueryParameter("room_id");
        if (TextUtils.isEmpty(roomId)) {
            LogUtil.d(TAG, "url not contains room_id");
            return;
        }
        LiveManager.getInstance().getLiveInfoByRoomId(context, roomId, new ServerResponseListener<RecordRoomInfo>() {
            @Override
            public void onSuccess(RecordRoomInfo recordRoomInfo) {
                // Playback is chosen only when the status is not 1 and at least one recorded video
                // exists; the first video's original URL is played. Any other case opens the
                // audience screen.
                if (1 != recordRoomInfo.getLiveStatus() && recordRoomInfo.getRecordVideoList() != null && !recordRoomInfo.getRecordVideoList().isEmpty()) {
                    //视频回放
                    Bundle bundle = new Bundle();
                    bundle.putString("url", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());
                    bundle.putString("roomName", recordRoomInfo.getRoomName());
                    bundle.putString("roomId", recordRoomInfo.getRoomId());
                    bundle.putString("logo", recordRoomInfo.getCompLogo());
                    // This path always uses ARouter navigation, whatever startApp is, unlike
                    // parseLiveUrl, which honours its startapp flag.
                    ARouterHelper.build("/nim_live/play_back_detail").with(bundle).navigation();
                } else {
                    //直播
                    LiveUtil.startAudience(context, recordRoomInfo, 1 != recordRoomInfo.getLiveStatus());
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // The invite-code prompt is chosen by matching the server's exact error text; any
                // other message is shown as a toast.
                if ("请输入邀请码".equals(errorMessage)) {
                    new InviteDialog(context, roomId).builder().show();
                } else {
                    ToastUtil.showToast(errorMessage);
                }
            }

            // Errors without a message are ignored, so the user gets no feedback.
            @Override
            public void onError() {

            }
        });
    }


    /**
     * Same as the four-argument form with startapp false, so every route goes through ARouter
     * navigation.
     */
    public static void parseUrlOld(String url, Context context, Bundle extra) {
        parseUrlOld(url, context, extra, false);
    }


    /**
     * Branch order matters: the product and company patterns are tested before the known-host
     * group, so a product URL on one of those hosts still opens the native detail page. extra must
     * be non-null whenever the host branch reaches the shareType check.
     */
    public static void parseUrlOld(String url, Context context, Bundle extra, boolean startapp) {
        if (url.contains("products/detail-")) {
            // Both splits take regular expressions. For ".../products/detail-12345.html", the text
            // after "detail-" is "12345.html", and splitting on ".htm" leaves id "12345".
            String temp[] = url.split("detail-")[1].split(".htm");
            Bundle bundle = new Bundle();
            bundle.putString("id", temp[0]);
            jumpToActivityWithRoutePath(context, "/activity_product/detail", bundle, startapp);
        } else if (url.contains("product/d")) {
            String[] temp = url.split("product/d")[1].split(".htm");
            Bundle bundle = new Bundle();
            bundle.putString("id", temp[0]);
            jumpToActivityWithRoutePath(context, "/activity_product/detail", bundle, startapp);
        } else if (url.contains("product-d")) {
            String temp[] = url.split("product-d")[1].split(".htm");
            Bundle bundle = new Bundle();
            bundle.putString("id", temp[0]);
            jumpToActivityWithRoutePath(context, "/activity_product/detail", bundle, startapp);
        } else if (url.contains("/company/d")) {
            // The id is the text between "company/d" and the next slash; for ".../company/d789/"
            // the id is "789".
            String temp[] = url.split("company/d")[1].split("/");
            Bundle bundle = new Bundle();
            bundle.putString("id", temp[0]);
            jumpToActivityWithRoutePath(context, "/activity_company/detail", bundle, startapp);
        } else if (url.startsWith("tel:") || url.contains("//m.")
                || url.contains("//my.") || url.contains("//ml.") || url.contains("//www.")
                || url.contains("//pb.") || url.contains("//member.") || url.contains("//img.market") || url.contains("//img.shop")) {
            // tradeId stays empty when the text after the marker has neither ".htm" nor "/";
            // ".../buyoffer/detail-market-55.htm" yields "55".
            if (url.contains("/buyoffer/detail-market")) {
                String[] tmp = url.split("/buyoffer/detail-market-");
                String tradeId = "";
                if (tmp[1].contains(".htm")) {
                    tradeId = tmp[1].split(".htm")[0];
                } else if (tmp[1].contains("/")) {
                    tradeId = tmp[1].split("/")[0];
                }
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", tradeId);
                jumpToActivityWithRoutePath(context, "/activity_purchase/purchase_detail", bundle, startapp);
            } else if (url.contains("shop.example/activity/product/apply")) {
                jumpToActivityWithRoutePath(context, "/active/activity_list", null, startapp);
            } else if (url.contains("shop.example/im/proxy")) {
                // 私聊
                String[] tmp = url.split("accid=");
                if (tmp.length > 1) {
                    String toAccid = tmp[1].trim();
                    // startapp picks which NimIMChatUtil entry point opens the chat.
                    if (startapp) {
                        NimIMChatUtil.startChatTrack(context, toAccid);
                    } else {
                        NimIMChatUtil.startChat(context, toAccid);
                    }
                }
            } else if ((url.contains("m.shop.example") || url.contains("m.market.example")) && url.contains("live/room")) {
                parseLiveUrl(context, url, startapp); //直播间分享跳转
            } else if (url.contains("m.apps.example/download")) {
                // 跳转到系统 浏览器
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                context.startActivity(intent);
            } else if (1 == extra.getInt("shareType", 0)) {
                jumpToActivityWithRoutePath(context, "/activity_main/adv_webView", extra, startapp);
            } else {
                jumpToActivityWithRoutePath(context, "/activity_main/pro_webView", extra, startapp);
            }
        } else {
            // For any other URL, the server resolves it to a shop. The request runs on the io
            // scheduler and the result is delivered on the main thread, where the callbacks
            // navigate.
            AppConfigManager.getInstance().getMainService().getCompIdByUrl(url).map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String response) {
                            // The response is a JSON object string; a non-blank shopId opens the
                            // company detail page, and otherwise the URL opens in the generic web
                            // view with the original extras.
                            JSONObject obj = JSON.parseObject(response);
                            String shopId = obj.getString("shopId");
                            if (CommonUtils.isNotBlank(shopId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", shopId);
                                jumpToActivityWithRoutePath(context, "/activity_company/detail", bundle, startapp);
                            } else {
                                jumpToActivityWithRoutePath(context, "/activity_main/pro_webView", extra, startapp);
                            }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup falls back to the same web view as a blank shopId.
                            jumpToActivityWithRoutePath(context, "/activity_main/pro_webView", extra, startapp);
                        }
                    }, context, true));
        }

    }

    /**
     * 解析直播间的分享链接
     *
     * @param context
     * @param url
     */
    public static void parseLiveUrl(final Context context, String url, final boolean startapp) {
        // Handles room links first. The room id is the text after "roomId=" up to the next "&";
        // for "...live/room?roomId=88&from=x" the id is "88".
        if (url.contains("roomId=")) {
            //直播间 或 直播回放
            String[] temps = url.split("roomId=");
            if (temps.length > 1) {
                String param = temps[1];
                if (CommonUtils.isNotBlank(param)) {
                    final String[] arrayTemp = param.split("&");
                    LiveManager.getInstance().getLiveInfoByRoomId(context, arrayTemp[0], new ServerResponseListener<RecordRoomInfo>() {
                        @Override
                        public void onSuccess(RecordRoomInfo recordRoomInfo) {
                            if (1 != recordRoomInfo.getLiveStatus() && recordRoomInfo.getRecordVideoList() != null && !recordRoomInfo.getRecordVideoList().isEmpty()) {
                                //视频回放
                                Bundle bundle = new Bundle();
                                bundle.putString("url", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());
                                bundle.putString("roomName", recordRoomInfo.getRoomName());
                                bundle.putString("roomId", recordRoomInfo.getRoomId());
                                bundle.putString("logo", recordRoomInfo.getCompLogo());
                                // Goes through jumpToActivityWithRoutePath, so a startapp launch
                                // starts the playback activity class directly.
                                jumpToActivityWithRoutePath(context, "/nim_live/play_back_detail", bundle, startapp);
                            } else {
                                //直播
                                LiveUtil.startAudience(context, recordRoomInfo, 1 != recordRoomInfo.getLiveStatus());
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            if ("请输入邀请码".equals(errorMessage)) {
                                // Unlike startLiveRoomNew, the dialog also receives the startapp
                                // flag as "1" or "0".
                                new InviteDialog(context, arrayTemp[0], startapp ? "1" : "0").builder().show();
                            } else {
                                ToastUtil.showToast(errorMessage);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        } else if (url.contains("netAccountId=")) {
            //直播类型
            String[] tmp = url.split("&netAccountId=");
            if (tmp.length > 1) {
                String values = tmp[1];
                if (CommonUtils.isNotBlank(values)) {
                    final String[] array = values.split("&");
                    LiveManager.getInstance().getLiveInfo(context, Integer.parseInt(array[0]), new ServerResponseListener<LiveRoomBean>() {
                        @Override
                        public void onSuccess(LiveRoomBean liveRoomBean) {
                            // Audience mode gets startapp as the string "1" or "0".
                            LiveUtil.startAudience(context, liveRoomBean, startapp ? "1" : "0");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }


            }

        }

    }


    /**
     * With startapp set, the target class is looked up from the route path and started directly. A
     * path with no registered class ends with no navigation. Without startapp, ARouter navigates
     * by path. A null bundle means no extras in both cases.
     */
    private static void jumpToActivityWithRoutePath(Context context, String path, Bundle bundle, boolean startapp) {
        if (startapp) {
            if (ARouterHelper.getActivityClazz(path) == null) {
                return;
            }
            if (bundle != null) {
                CommonUtils.jumpToActivities(context, ARouterHelper.getActivityClazz(path), bundle);
            } else {
                CommonUtils.jumpToActivities(context, ARouterHelper.getActivityClazz(path));
            }
        } else {
            if (bundle != null) {
                ARouterHelper.build(path).with(bundle).navigation();
            } else {
                ARouterHelper.build(path).navigation();
            }
        }
    }

    /**
     * The first branch hands app-scheme links to TncUrlParseUtil and does not finish the Activity.
     * Later branches decide one by one whether the scanning Activity is finished.
     */
    public static void goDetail(final Activity context, String link) {// 解析二维码链接，打开相应页面
        if (link == null) {
            link = "";
        }
        if (link != null && link.startsWith("shopapp://m.shop.example")) {   //直接跳转
            TncUrlParseUtil.parseUrlAndJump(context, link);
        } else {
            // Text that checkRE accepts against "[0-9]*" is treated as a barcode, and the Activity
            // is finished after handleBarCode returns.
            if (JackRexUtil.checkRE("[0-9]*", link)) {
                // 条形码
                handleBarCode(context, link);
                context.finish();
            } else if (link.contains("m.market.example/d")) {
                // 包含域名的二维码，链接地址
                String data[] = link.split("m.market.example/d\\?");
                if (data.length < 2) {
                    return;
                }
                MsMarketManager.getInstance().getUrlFromQrCode(context, data[1], new ServerResponseListener<UrlParseInfo>() {
                    @Override
                    public void onSuccess(final UrlParseInfo urlParseInfo) {
                        if (urlParseInfo == null) return;
                        // A cert value of "1" means the user's OCR authentication status must be
                        // fetched before the resolved page can open.
                        if ("1".equals(urlParseInfo.getCert())) {
                            //需要用户认证,就先去认证
                            OcrAuthManager.getInstance().getOCRAuthDetailWithoutRxlife(context, false, new ServerResponseListener<OcrDetailInfo>() {
                                @Override
                                public void onSuccess(OcrDetailInfo ocrDetailInfo) {
                                    Bundle bundle = new Bundle();
                                    // If authentication is not skipped, the user goes to the
                                    // statement page first if it has not been read, and to the
                                    // validation page otherwise; the resolved URL is not opened on
                                    // this path.
                                    if (!ocrDetailInfo.isSkipAuth()) {
                                        bundle.putParcelable("ocrInfo", ocrDetailInfo);
                                        if (OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                                            ARouterHelper.build("/ocrauth/ocrauth_valid").with(bundle).navigation();
                                        } else {
                                            ARouterHelper.build("/ocrauth/ocrauth_statement").with(bundle).navigation();
                                        }
                                        context.finish();
                                    } else {
                                        if (CommonUtils.isNotBlank(urlParseInfo.getUrl())) {
                                            // A URL containing "/index" opens the market index
                                            // with everything after "pid=" as pid;
                                            // ".../index?pid=12" gives pid "12". Without "pid="
                                            // nothing opens, but the Activity is still finished.
                                            if (urlParseInfo.getUrl().contains("/index")) {
                                                String[] values = urlParseInfo.getUrl().split("pid=");
                                                if (values.length > 1) {
                                                    bundle.putString("pid", values[1]);
                                                    ARouterHelper.build("/activity_ms_market/market_index").with(bundle).navigation();
                                                }

                                            } else {
                                                bundle.putString("url", urlParseInfo.getUrl());
                                                ARouterHelper.build("/activity_ms_market/market_ms").with(bundle).navigation();
                                            }
                                        }
                                        context.finish();
                                    }
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {
                                    // Failure and error both just close the scanning Activity,
                                    // with no message.
                                    context.finish();
                                }

                                @Override
                                public void onError() {
                                    context.finish();
                                }
                            });
                        } else {
                            // Same URL dispatch as the authenticated path, run directly when no
                            // certification is required.
                            Bundle bundle = new Bundle();
                            if (CommonUtils.isNotBlank(urlParseInfo.getUrl())) {
                                if (urlParseInfo.getUrl().contains("/index")) {
                                    String[] values = urlParseInfo.getUrl().split("pid=");
                                    if (values.length > 1) {
                                        bundle.putString("pid", values[1]);
                                        ARouterHelper.build("/activity_ms_market/market_index").with(bundle).navigation();
                                    }

                                } else {
                                    bundle.putString("url", urlParseInfo.getUrl());
                                    ARouterHelper.build("/activity_ms_market/market_ms").with(bundle).navigation();
                                }
                            }
                            context.finish();
                        }


                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        // Server rejection is reported as an invalid code before closing.
                        Toast.makeText(context, "不是有效的二维码", Toast.LENGTH_SHORT).show();
                        context.finish();
                    }

                    @Override
                    public void onError() {
                        context.finish();
                    }
                });
            } else if (link.contains("fzzb/fclive")) {
                // The link opens in the web view only when it contains "liveId="; the whole link
                // is passed, not the extracted value, and the Activity stays open.
                String[] temps = link.split("liveId=");
                if (temps.length > 1) {
                    String liveId = temps[1];
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "直播专题");
                    bundle.putString("url", link);
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                }
            } else if ((link.contains("m.shop.example/app/orderPay/pay") || link.contains("m.market.example/app/orderPay/pay")) && isOrderPayHost(link)) {
                // 订单付款二维码
                Bundle bundle = new Bundle();
                bundle.putString("url", link);
                bundle.putBoolean("isTitleChange", true);
                ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
            } else if (link.contains("m.shop.example/study/live/detailPage") || link.contains("m.market.example/study/live/detailPage")) {//直播活动二维码
                Bundle bundle = new Bundle();
                bundle.putString("title", "行业大讲堂");
                bundle.putString("url", link);
                ARouterHelper.build("/activity_main/edu_webView").with(bundle).navigation();
            } else if (link.contains("m.shop.example/study") || link.contains("m.market.example/study")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "行业大讲堂");
                bundle.putString("url", link);
                ARouterHelper.build("/activity_main/edu_webView").with(bundle).navigation();
            } else if (link.contains("m.shop.example/products") || link.contains("m.market.example/products")) {//商品二维码
                // A product link without "detail-" shows a toast and returns with the Activity
                // open. Otherwise the id is taken the same way as in parseUrlOld.
                String[] parts = link.split("detail-");
                if (parts.length < 2) {
                    Toast.makeText(context, "不是有效的产品或商铺二维码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String temp[] = parts[1].split(".htm");
                Bundle bundle = new Bundle();
                bundle.putString("id", temp[0]);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            } else if (link.contains("m.shop.example/company") || link.contains("m.market.example/company")) {//商铺二维码
                try {
                    Bundle bundle = new Bundle();
                    // The shop id is the "data=" value up to the next "&". Without it, the id is
                    // the text after "company/d" with all slashes removed; ".../company/d42/"
                    // gives "42".
                    if (link.contains("data=")) {
                        link = link.split("data=")[1].split("&")[0];
                    } else {
                        String[] temp = link.split("company/d");
                        link = temp[1].replace("/", "");
                    }
                    bundle.putString("id", link);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (link.contains("https://ms.portal.example/activity/groupmobile") || link.contains("https://ms.portal.example/groupmobile")) {
                // The link is passed whole to the market page, and the Activity is finished.
                Bundle bundle = new Bundle();
                if (CommonUtils.isNotBlank(link)) {
                    bundle.putString("url", link);
                    ARouterHelper.build("/activity_ms_market/market_ms").with(bundle).navigation();
                }
                context.finish();
            } else {
                // Unmatched text shows a toast and leaves the scanning Activity open.
                Toast.makeText(context, "不是有效的产品或商铺二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * True only for an http or https scheme, in any case, and a host exactly equal to one of the
     * two order hosts. A link with no host returns false, because equalsIgnoreCase(null) is false.
     */
    private static boolean isOrderPayHost(String link) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && ("m.shop.example".equalsIgnoreCase(host) || "m.market.example".equalsIgnoreCase(host));
    }

    private static void handleBarCode(Context context, String link) {
        // Only barcodes that begin with "692" are accepted; all others show the invalid-code
        // toast.
        if (!link.startsWith("692")) {
            Toast.makeText(context, "不是有效的二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        long id;
        try {
            // The digits after the prefix are parsed and the last one is dropped by dividing by
            // 10. For "6921234567890", "1234567890" gives id 123456789. An empty remainder, or one
            // too long for a long, throws NumberFormatException, which shows the toast.
            id = Long.parseLong(link.substring(3)) / 10;
        } catch (NumberFormatException e) {
            Toast.makeText(context, "不是有效的二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
        // goDetail passes an Activity, so it is finished here after navigation.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
