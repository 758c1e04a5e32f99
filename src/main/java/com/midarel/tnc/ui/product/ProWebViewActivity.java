/*
 * Sends web links to native screens where it can and keeps the rest in a web view. The static
 * parseUrl starts from a Bundle holding a "url". It tests substrings in a fixed order, and the
 * first match wins. A match opens product detail, company home, purchase detail, the activity
 * list, an IM chat, a live room or recording, or an external viewer; otherwise it opens a web view
 * activity. QfcBusinessWevView applies near-identical rules to links clicked inside the loaded
 * page, consuming them itself. The isTitleChange extra decides whether page titles replace the
 * header text.
 */
package com.midarel.tnc.ui.product;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.webview.QfcPayWebViewActivity;
import com.midarel.lib.ui.base.webview.SimpleTitleWebViewActivity;
import com.midarel.lib.ui.base.webview.client.H5PayWebViewClient;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.util.common.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProWebViewActivity extends QfcPayWebViewActivity {

    /**
     * When true, initWebChromeClient installs a client that copies each non-blank page title into
     * the header.
     */
    private boolean isTitleChange = false;

    @Override
    public void initData() {
        super.initData();
        if(getIntent() != null) {
            // Defaults to false when the extra is absent, keeping the base class's title
            // behaviour.
            isTitleChange = getIntent().getBooleanExtra("isTitleChange", false);
        }
    }

    @Override
    public void initWebViewClient() {
        // Replaces the base client with the routing client below, so every in-page navigation
        // passes through its shouldOverrideUrlLoading.
        binding.webview.setWebViewClient(new QfcBusinessWevView(this));
    }

    /**
     * A null bundle is ignored, but a bundle without a "url" string makes the first contains call
     * throw NullPointerException. Branch order matters because several patterns can match the same
     * URL.
     */
    public static void parseUrl(Context context, Bundle bundle) {
        if(bundle == null) { return; }
        String url = bundle.getString("url");
        // Example: ".../products/detail-123.htm" splits on "detail-" into a tail of "123.htm",
        // then on ".htm" (a regex, so "." matches any character), giving id "123".
        if(url.contains("products/detail-")) { // 跳转商品详情
            String[] arr = url.split("detail-");
            String[] split = arr[1].split(".htm");
            Bundle temp = new Bundle();
            temp.putString("id", split[0]);
            ARouterHelper.build("/activity_product/detail").with(temp).navigation();
        } else if(url.contains("product/d")) {
            String[] split = url.split("product/d");
            String[] finalIdArr = split[1].split(".htm");
            Bundle temp = new Bundle();
            temp.putString("id", finalIdArr[0]);
            ARouterHelper.build("/activity_product/detail").with(temp).navigation();
        } else if(url.contains("product-d")) {
            String[] arr = url.split("product-d");
            String[] finalIdArr = arr[1].split(".htm");
            Bundle temp = new Bundle();
            temp.putString("id", finalIdArr[0]);
            ARouterHelper.build("/activity_product/detail").with(temp).navigation();
        } else if(url.contains("/company/d")) {// 跳转公司首页
            // Example: ".../company/d42/index" splits into "42/index", and the text before the
            // first "/" gives id "42".
            String[] split = url.split("company/d");
            String finalId = split[1].split("/")[0];
            Bundle temp = new Bundle();
            temp.putString("id", finalId);
            ARouterHelper.build("/activity_company/detail").with(temp).navigation();
        } else if(!url.startsWith("tel:") && !url.contains("/m.") && !url.contains("video")
                && !url.contains("ml.") && !url.contains("www.")
                && !url.contains("pb.") && !url.contains("member.")
                && !url.contains("//img.qfc") && !url.contains("//img.tnc")) { // 链接不能识别的，请求后台取公司ID
            // The lookup runs on the io scheduler and delivers on the main thread, so the
            // navigation in onNext can touch the UI.
            AppConfigManager.getInstance().getMainService().getCompIdByUrl(url)
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String s) {
                            // The response is a JSON object string. A non-blank "shopId" opens
                            // that company's home page; otherwise the original bundle is shown in
                            // this web view activity.
                            JSONObject jsonObject = JSON.parseObject(s);
                            String shopId = jsonObject.getString("shopId");
                            if(CommonUtils.isNotBlank(shopId)) {
                                Bundle temp = new Bundle();
                                temp.putString("id", shopId);
                                ARouterHelper.build("/activity_company/detail").with(temp).navigation();
                            } else { CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle); }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // Any request or parse failure also falls back to the web view, so the
                            // link still opens.
                            CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
                        }
                    }, context, true));
        } else if(url.contains("/buyoffer/detail-qfc")) {// 采购详情
            // The split token carries a trailing "-", so the URL needs text after "detail-qfc-"
            // for arr[1] to exist. Example: "detail-qfc-77.htm" and "detail-qfc-77/x" both give
            // "77". If neither ".htm" nor "/" follows, the id stays empty.
            String[] arr = url.split("/buyoffer/detail-qfc-");
            String id = "";
            if(arr[1].contains(".htm")) {
                String idFirst = arr[1].split(".htm")[0];
                id = idFirst;
            } else if(arr[1].contains("/")) {
                String idFirst = arr[1].split("/")[0];
                id = idFirst;
            }
            Bundle temp = new Bundle();
            temp.putString("tradeInfoId", id);
            // Here the purchase screen is started by class; the in-page client reaches the same
            // screen through a router path.
            CommonUtils.jumpTo(context, PurchaseDetailActivity.class, temp);
        } else if(url.contains("tnc.com.cn/activity/product/apply")) { // 活动专题列表
            CommonUtils.jumpTo(context, ActivityListActivity.class);
        } else if(url.contains("tnc.com.cn/im/proxy")) { // im代理
            // Example: "...im/proxy?accid=abc" gives account "abc" after trimming. Without
            // "accid=" nothing is opened.
            String[] arr = url.split("accid=");
            if (arr.length > 1) {
                String accId = arr[1].trim();
                NIMUtils.startChat(context, accId);
            }
        } else if((url.contains("m.tnc.com.cn") || url.contains("m.qfc.cn"))
                && url.contains("live/room")) { // 直播
            // roomId takes precedence over netAccountId. The value runs up to the first "&", e.g.
            // "roomId=88&from=x" gives "88".
            if(url.contains("roomId=")) {
                String[] split = url.split("roomId=");
                if (split.length > 1) {
                    String activityId = split[1];
                    if (CommonUtils.isNotBlank(activityId)) {
                        String[] arrayTemp = activityId.split("&");
                        LiveManager.getInstance().getLiveInfoByRoomId(context, arrayTemp[0], new ServerResponseListener<RecordRoomInfo>() {
                            @Override
                            public void onSuccess(final RecordRoomInfo lroombean) {
                                // Anything other than live status 1 that has a non-empty recording
                                // list plays the first recording. Every other case enters the live
                                // room as audience, with the third argument true whenever status
                                // is not 1.
                                if (1 != lroombean.getLiveStatus() && lroombean.getRecordVideoList() != null && !lroombean.getRecordVideoList().isEmpty()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", lroombean.getRecordVideoList().get(0).getOrigUrl());
                                    bundle.putString("roomName", lroombean.getRoomName());
                                    bundle.putString("roomId", lroombean.getRoomId());
                                    bundle.putString("logo", lroombean.getCompLogo());
                                    CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                                } else {
                                    LiveRoomActivity.startAudience(context, lroombean, 1 != lroombean.getLiveStatus());
                                }
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                // An invite-code prompt from the server opens the invite dialog
                                // for the same room id; other failure messages are shown as a
                                // toast.
                                if ("请输入邀请码".equals(s1)) {
                                    new InviteDialog(context, arrayTemp[0]).builder().show();
                                } else {
                                    ToastUtil.showToast(s1);
                                }
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                }

            } else if(url.contains("netAccountId=")) {
                String[] split = url.split("netAccountId=");
                if (split.length > 1) {
                    String activityId = split[1];
                    if (CommonUtils.isNotBlank(activityId)) {
                        String[] arrayTemp = activityId.split("&");
                        // The id must be numeric: Integer.parseInt throws NumberFormatException on
                        // any other text, e.g. "12a".
                        LiveManager.getInstance().getLiveInfo(context, Integer.parseInt(arrayTemp[0]), new ServerResponseListener<LiveRoomBean>() {
                            @Override
                            public void onSuccess(LiveRoomBean lroombean) {
                                LiveRoomActivity.startAudience(context, lroombean);
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Toast.makeText(context, s1, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                }
            }

        } else if(url.contains("m.globaltextiles.com/download")) {
            // The download page goes to whichever app handles ACTION_VIEW for this URI instead of
            // an in-app web view.
            Intent intent= new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        } else {
            // Final fallback: shareType 1 opens the advertising web view with its initial share,
            // and a missing or other value opens this plain web view.
            int shareType = bundle.getInt("shareType", 0);
            if(1 == shareType) {
                CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle); // 广告初始分享
            } else {
                CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle); // 普通webview
            }
        }
    }

    /**
     * Routes links clicked inside the page. Returning true means the WebView does not load the URL
     * itself; this client then loads it explicitly when it should stay in the page.
     */
    public class QfcBusinessWevView extends H5PayWebViewClient {

        public QfcBusinessWevView(SimpleTitleWebViewActivity activity) {
            super(activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // The base client gets the first chance; if it claims the URL, none of the rules below
            // run.
            if(super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }

            // Same id extraction as parseUrl, e.g. "products/detail-123.htm" gives "123".
            if(url.contains("products/detail-")) { // 跳转商品详情
                String[] arr = url.split("detail-");
                String[] split = arr[1].split(".htm");
                Bundle bundle = new Bundle();
                bundle.putString("id", split[0]);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                return true;
            } else if(url.contains("product/d")) {
                String[] split = url.split("product/d");
                String[] finalIdArr = split[1].split(".htm");
                Bundle temp = new Bundle();
                temp.putString("id", finalIdArr[0]);
                ARouterHelper.build("/activity_product/detail").with(temp).navigation();
                return true;
            } else if(url.contains("product-d")) {
                String[] arr = url.split("product-d");
                String[] finalIdArr = arr[1].split(".htm");
                Bundle temp = new Bundle();
                temp.putString("id", finalIdArr[0]);
                ARouterHelper.build("/activity_product/detail").with(temp).navigation();
                return true;
            } else if(url.contains("/company/d")) {// 跳转公司首页
                String[] split = url.split("company/d");
                String finalId = split[1].split("/")[0];
                Bundle bundle = new Bundle();
                bundle.putString("id", finalId);
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                return true;
            } else if(url.contains("/buyoffer/detail-qfc")) {// 采购详情
                String[] arr = url.split("/buyoffer/detail-qfc-");
                String id = "";
                if(arr[1].contains(".htm")) {
                    String idFirst = arr[1].split(".htm")[0];
                    id = idFirst;
                } else if(arr[1].contains("/")) {
                    String idFirst = arr[1].split("/")[0];
                    id = idFirst;
                }
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", id);
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                return true;
            } else if(url.contains("tnc.com.cn/activity/product/apply")) { // 活动专题列表
                CommonUtils.jumpTo(context, ActivityListActivity.class);
                return true;
            } else if(url.contains("tnc.com.cn/im/proxy")) { // im代理
                String[] arr = url.split("accid=");
                if (arr.length > 1) {
                    String accId = arr[1].trim();
                    NIMUtils.startChat(context, accId);
                }
                // The link is consumed even when no "accid=" is present, so the page stays where
                // it is.
                return true;
            } else if((url.contains("m.tnc.com.cn") || url.contains("m.qfc.cn"))
                    && url.contains("live/room")) {
                // Same room lookup as parseUrl: roomId first, value cut at the first "&".
                if(url.contains("roomId=")) {
                    String[] split = url.split("roomId=");
                    if (split.length > 1) {
                        String activityId = split[1];
                        if (CommonUtils.isNotBlank(activityId)) {
                            String[] arrayTemp = activityId.split("&");
                            LiveManager.getInstance().getLiveInfoByRoomId(context, arrayTemp[0], new ServerResponseListener<RecordRoomInfo>() {
                                @Override
                                public void onSuccess(final RecordRoomInfo lroombean) {
                                    // Not live (status other than 1) with recordings plays the
                                    // first recording; otherwise the audience view opens.
                                    if (1 != lroombean.getLiveStatus() && lroombean.getRecordVideoList() != null && !lroombean.getRecordVideoList().isEmpty()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", lroombean.getRecordVideoList().get(0).getOrigUrl());
                                        bundle.putString("roomName", lroombean.getRoomName());
                                        bundle.putString("roomId", lroombean.getRoomId());
                                        bundle.putString("logo", lroombean.getCompLogo());
                                        CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                                    } else {
                                        LiveRoomActivity.startAudience(context, lroombean, 1 != lroombean.getLiveStatus());
                                    }
                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                    // The invite-code prompt opens the invite dialog; any other
                                    // message is toasted.
                                    if ("请输入邀请码".equals(s1)) {
                                        new InviteDialog(context, arrayTemp[0]).builder().show();
                                    } else {
                                        ToastUtil.showToast(s1);
                                    }
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }
                    }
                } else if (url.contains("netAccountId=")) {
                    String[] split = url.split("netAccountId=");
                    if (split.length > 1) {
                        String activityId = split[1];
                        if (CommonUtils.isNotBlank(activityId)) {
                            String[] arrayTemp = activityId.split("&");
                            // A non-numeric netAccountId makes parseInt throw
                            // NumberFormatException.
                            LiveManager.getInstance().getLiveInfo(context, Integer.parseInt(arrayTemp[0]), new ServerResponseListener<LiveRoomBean>() {
                                @Override
                                public void onSuccess(LiveRoomBean lroombean) {
                                    LiveRoomActivity.startAudience(context, lroombean);
                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                    Toast.makeText(context, s1, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }
                    }
                }
                // Live links are always consumed, even when neither roomId nor netAccountId is
                // present.
                return true;
            } else if(url.startsWith("tel:") || url.contains("//m.") || url.contains("//my.")
                    || url.contains("//ml.") || url.contains("//www.")
                    || url.contains("//pb.") || url.contains("//member.")
                    || url.contains("//img.qfc") || url.contains("//img.tnc")) { // 打开webview
                // Loading by hand instead of returning false lets extraHeaders travel with the
                // request.
                view.loadUrl(url, extraHeaders);
                return true;
            }

            // 链接不能识别的，请求后台取公司ID
            RecommendManager.getInstance().getMainService().getCompIdByUrl(url)
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                        // Any other link asks the server for a shop id. A non-blank id opens the
                        // company home page; otherwise the page navigates to the URL as normal.
                        @Override
                        public void onNext(String s) {
                            JSONObject jsonObject = JSON.parseObject(s);
                            String shopId = jsonObject.getString("shopId");
                            if(CommonUtils.isNotBlank(shopId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", shopId);
                                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                            } else { view.loadUrl(url, extraHeaders); }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure the URL still loads in place, so a link click is never
                            // lost.
                            view.loadUrl(url, extraHeaders);
                        }
                    }, context, true));
            // Returns true at once: the WebView stays on the current page until one of the
            // asynchronous callbacks above navigates.
            return true;
        }
    }

    @Override
    public void initWebChromeClient() {
        // With isTitleChange, a video-capable chrome client also writes each non-blank title into
        // the activity's title field and header. Blank titles leave the previous header text.
        if(isTitleChange) {
            binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview,
                    binding.flVideo) {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if(StringUtil.isNotBlank(title)) {
                        ProWebViewActivity.this.title = title;
                        setMiddleView(true, ProWebViewActivity.this.title);
                    }
                }
            });
        } else {
            // Without the flag, the base activity's chrome client and title handling apply.
            super.initWebChromeClient();
        }
    }
}
