/*
 * Turns pushed JSON into local notifications and in-app message records. notifyData reads
 * "mcsCategory" and passes each known category to a notify* handler. Each handler first checks the
 * stored sign-in marker, often records the message through MessageManager, builds an Intent and
 * hands it to notify, which turns the send id into a numeric notification id for goNotify. When
 * CacheDataManager reports a normal app start, the Intent targets the destination screen.
 * Otherwise it targets StartActivity with a "goto" extra naming where to go. initClientId and
 * getUnreadNum override BasePushReceiverService methods for the client id and the unread count.
 */
package com.midarel.tnc.getui.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.heytap.msp.push.HeytapPushManager;
import com.midarel.data.db.model.OrderMsgInfo;
import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.eventbus.event.OppoRegisterEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.push.gt.service.BasePushReceiverService;
import com.midarel.tnc.ui.product.ProWebViewActivity;
import com.midarel.tnc.ui.push.SysMsgWebViewActivity;
import com.midarel.tnc.ui.push.SystemPushActivity;
import com.midarel.tnc.ui.start.StartActivity;
import com.midarel.tnc.ui.start.WelComeActivity;
import com.midarel.yft.R;
import com.garsanex.qfc.ui.RecvQuoteListActivity;
import com.brilaria.base.ui.my.MyTradeDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushReceiverService extends BasePushReceiverService {

    /**
     * The channel is set up in the constructor with the application context, so it is in place
     * before any handler below reaches notify.
     */
    public PushReceiverService() {
        initNotificationChannel(MyApplication.app(), "qfc_channel_id_01", "qfc_notification_channel", "网上轻纺城通知");
    }

    @Override
    public void initClientId(String clientId) {
        // The client id is stored even when empty. OppoRegisterEvent is posted only for a
        // non-empty id on a device where HeytapPushManager reports push support.
        LoginManager.getInstance().setClientId(clientId);
        if (!TextUtils.isEmpty(clientId) && HeytapPushManager.isSupportPush()) {
            EventBus.getDefault().post(new OppoRegisterEvent());
        }
    }

    @Override
    public void notifyData(Context context, JSONObject jsonObjectTotal) {
        if (jsonObjectTotal == null) {
            return;
        }

        // optInt yields 0 for a missing or non-numeric category, and 0, 10 and any other unlisted
        // value fall through without a notification. For example,
        // {"mcsCategory":2,"content":{...},"sendId":"17"} reaches notifyOtherSystemInfo with
        // sendId "17".
        switch (jsonObjectTotal.optInt("mcsCategory")) {
            case 1://系统消息
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifySystemInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
            // Categories 2, 7 and 8 share notifyOtherSystemInfo, so none of them is stored in
            // MessageManager.
            case 2://互动
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifyOtherSystemInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
            case 3://产品
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifyProductInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
            case 4://订阅采购
            // Categories 4 and 5 are routed by "topicType" inside notifyOldData, not by category,
            // and receive the whole object rather than "content".
            case 5://报价通知
                notifyOldData(context, jsonObjectTotal);// 老数据用此方法推送
                break;
            case 6://推荐企业
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifyCompanyInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
            case 7://资讯通知
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifyOtherSystemInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
            case 8://时事点评
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifyOtherSystemInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
            // Order pushes keep their fields at the top level, so the whole object is passed
            // instead of a "content" child.
            case 9://交易订单
                if (jsonObjectTotal != null) {
                    notifyOrderInfo(context, jsonObjectTotal, jsonObjectTotal.optString("sendId"));
                }
                break;
            case 11://系统直播通知
                if (jsonObjectTotal.optJSONObject("content") != null) {
                    notifyLiveInfo(context, jsonObjectTotal.optJSONObject("content"), jsonObjectTotal.optString("sendId"));
                }
                break;
        }

    }

    @Override
    public int getUnreadNum() {
        // While the app is showing the count is 0. Otherwise it is the total over all message
        // types.
        if (CommonUtils.isAppShowing()) {
            return 0;
        }
        return MessageManager.getInstance().getAllMsgCount(MessageManager.NewMsgType.all);
    }

    /**
     * Product and company pushes only notify and are not recorded in MessageManager. The "id"
     * extra from "mcsRefId" is set on both routes, so either the detail screen or StartActivity
     * can read it.
     */
    public void notifyProductInfo(Context context, JSONObject jsonObject, String sendId) {
        if (!isUserLogin(context)) {
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("goto", "product");
        bundle.putString("id", jsonObject.optString("mcsRefId"));
        intent.putExtras(bundle);
        if (CacheDataManager.getInstance().isAppNormalStart()) {
            intent.setClass(context, ProductDetailActivity.class);
        } else {
            intent.setClass(context, StartActivity.class);
        }
        notify(context, "您有新的产品消息~", jsonObject.optString("mcsTitle"), jsonObject.optString("content"), intent, sendId);
    }

    public void notifyCompanyInfo(Context context, JSONObject jsonObject, String sendId) {
        if (!isUserLogin(context)) {
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("goto", "company");
        bundle.putString("id", jsonObject.optString("mcsRefId"));
        intent.putExtras(bundle);
        if (CacheDataManager.getInstance().isAppNormalStart()) {
            intent.setClass(context, CompanyDetailActivity.class);
        } else {
            intent.setClass(context, StartActivity.class);
        }
        notify(context, "您有新的企业消息~", jsonObject.optString("mcsTitle"), jsonObject.optString("content"), intent, sendId);
    }

    public void notifyOrderInfo(Context context, JSONObject jsonObject, String sendId) {
        if (!isUserLogin(context)) {
            return;
        }
        // The order record is filled from top-level keys. "mcsTitle" is stored as the order status
        // and is also reused as the notification's content line.
        OrderMsgInfo orderMsgInfo = new OrderMsgInfo();
        orderMsgInfo.setOrderImgUrl(jsonObject.optString("imageUrl"));
        orderMsgInfo.setOrderProNum(jsonObject.optString("orderProductNum"));
        orderMsgInfo.setOrderTitle(jsonObject.optString("orderTitle"));
        orderMsgInfo.setOrderId(jsonObject.optString("orderId"));
        orderMsgInfo.setMsgTime(jsonObject.optString("mcsTime"));
        orderMsgInfo.setOrderStatus(jsonObject.optString("mcsTitle"));
        orderMsgInfo.setOrderNo(jsonObject.optString("orderNo"));
        // "seller" maps to USER_TYPE_SELLER. Any other value, including a missing key, maps to
        // USER_TYPE_BUYER.
        if (jsonObject.optString("currentUserType").equals("seller")) {
            orderMsgInfo.setUserType(LoginManager.USER_TYPE_SELLER);
        } else {
            orderMsgInfo.setUserType(LoginManager.USER_TYPE_BUYER);
        }

        // The record is stored under the order type before the Intent is built. "userType" carries
        // the same seller/buyer value into the extras.
        MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.order, orderMsgInfo);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("goto", "order");
        bundle.putString("orderId", orderMsgInfo.getOrderId());
        bundle.putInt("userType", orderMsgInfo.getUserType());
        intent.putExtras(bundle);
        if (CacheDataManager.getInstance().isAppNormalStart()) {
            intent.setClass(context, MyTradeDetailActivity.class);
        } else {
            intent.setClass(context, StartActivity.class);
        }
        notify(context, "您有新的交易消息~", jsonObject.optString("mcsTitle"), jsonObject.optString("orderTitle"), intent, sendId);
    }

    public void notifyLiveInfo(Context context, JSONObject jsonObject, String sendId) {
        // The record is built and typed "2" before the sign-in check but is only stored when the
        // user is signed in.
        SystemMsgInfo pushSystemMsgInfo = new SystemMsgInfo(jsonObject);
        pushSystemMsgInfo.setMsgId(sendId);
        pushSystemMsgInfo.setMsgType("2");
        if (!isUserLogin(context)) {
            return;
        }

        MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.system, pushSystemMsgInfo);
        // Both branches put the same "ROOM_ID" and "goto" extras and differ only in the target:
        // WelComeActivity on a normal start, StartActivity otherwise.
        if (CacheDataManager.getInstance().isAppNormalStart()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ROOM_ID", jsonObject.optString("mcsRefId"));
            bundle.putString("goto", "systemLive");
            intent.setClass(context, WelComeActivity.class);
            intent.putExtras(bundle);
            notify(context, "您关注的商家开播啦，速去围观~~", pushSystemMsgInfo.getMsgTitle(), pushSystemMsgInfo.getMsgContent(), intent, sendId);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ROOM_ID", jsonObject.optString("mcsRefId"));
            bundle.putString("goto", "systemLive");
            intent.setClass(context, StartActivity.class);
            intent.putExtras(bundle);
            notify(context, "您关注的商家开播啦，速去围观~~", pushSystemMsgInfo.getMsgTitle(), pushSystemMsgInfo.getMsgContent(), intent, sendId);
        }

    }

    public void notifySystemInfo(Context context, JSONObject jsonObject, String sendId) {
        SystemMsgInfo pushSystemMsgInfo = new SystemMsgInfo(jsonObject);
        pushSystemMsgInfo.setMsgId(sendId);
        pushSystemMsgInfo.setMsgType("1");
        if (!isUserLogin(context)) {
            return;
        }

        MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.system, pushSystemMsgInfo);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // When a URL is present, title, url and id are always put into the extras. A
        // "/buy/booklist" URL leads to the daily purchase list and any other URL to the web view.
        // On a non-normal start the same choice is encoded as "systemDailyPush" or
        // "systemWebView".
        if (CommonUtils.isNotBlank(pushSystemMsgInfo.getMsgUrl())) {
            bundle.putString("title", pushSystemMsgInfo.getMsgTitle());
            bundle.putString("url", pushSystemMsgInfo.getMsgUrl());
            bundle.putString("id", pushSystemMsgInfo.getMsgId());
            if (CacheDataManager.getInstance().isAppNormalStart()) {
                if (pushSystemMsgInfo.getMsgUrl().contains("/buy/booklist")) {
                    String date = "";
                    // The date is the part after the first "date=". For "booklist?date=abc" it is
                    // "abc", and "date=abc&k=1" keeps "abc&k=1". Without "date=" there is only one
                    // part, so the date stays empty.
                    String urlStr[] = pushSystemMsgInfo.getMsgUrl().split("date=");
                    if (urlStr.length > 1) {
                        date = urlStr[1].trim();
                    }
                    bundle.putString("date", date);
                    intent.setClass(context, MyDailyPushPurListActivity.class);
                } else {
                    intent.setClass(context, SysMsgWebViewActivity.class);
                }
            } else {
                if (pushSystemMsgInfo.getMsgUrl().contains("/buy/booklist")) {
                    String date = "";
                    String urlStr[] = pushSystemMsgInfo.getMsgUrl().split("date=");
                    if (urlStr.length > 1) {
                        date = urlStr[1].trim();
                    }
                    bundle.putString("date", date);
                    bundle.putString("goto", "systemDailyPush");
                } else {
                    bundle.putString("goto", "systemWebView");
                }
                intent.setClass(context, StartActivity.class);
            }

            intent.putExtras(bundle);
        } else {
            // Without a URL, the message opens the system message screen, or StartActivity with
            // "goto" set to "system".
            if (CacheDataManager.getInstance().isAppNormalStart()) {
                intent.setClass(context, SystemPushActivity.class);
            } else {
                bundle.putString("goto", "system");
                intent.setClass(context, StartActivity.class);
            }
            intent.putExtras(bundle);
        }
        notify(context, "您有新的系统消息~", pushSystemMsgInfo.getMsgTitle(), pushSystemMsgInfo.getMsgContent(), intent, sendId);
    }

    /**
     * No record is stored and no message id is set. The send id serves only as the notification
     * id. With a URL the notification opens a web view whose share title is the message title.
     * Without one, a null Intent is passed to goNotify.
     */
    public void notifyOtherSystemInfo(Context context, JSONObject jsonObject, String sendId) {
        SystemMsgInfo pushSystemMsgInfo = new SystemMsgInfo(jsonObject);
        pushSystemMsgInfo.setMsgType("1");
        if (!isUserLogin(context)) {
            return;
        }
        if (!pushSystemMsgInfo.getMsgUrl().isEmpty()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("title", pushSystemMsgInfo.getMsgTitle());
            bundle.putString("url", pushSystemMsgInfo.getMsgUrl());
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareTitle(pushSystemMsgInfo.getMsgTitle());
            bundle.putParcelable("shareInfo", shareInfo);
            intent.putExtras(bundle);
            if (CacheDataManager.getInstance().isAppNormalStart()) {
                intent.setClass(context, ProWebViewActivity.class);
            } else {
                // putExtra after putExtras adds "goto" to the same extras already holding title,
                // url and shareInfo.
                intent.putExtra("goto", "systemWebView");
                intent.setClass(context, StartActivity.class);
            }
            notify(context, "您有新的系统消息~", pushSystemMsgInfo.getMsgTitle(), pushSystemMsgInfo.getMsgContent(), intent, sendId);
        } else {
            notify(context, "您有新的系统消息~", pushSystemMsgInfo.getMsgTitle(), pushSystemMsgInfo.getMsgContent(), null, sendId);
        }
    }

    public void notifyOldData(Context context, JSONObject jsonObject) {
        // Only topicType "quote" leads to a notification. "trade" and any other value do nothing.
        if ("trade".equals(jsonObject.optString("topicType"))) {// 订阅交易，不做处理
        } else if ("quote".equals(jsonObject.optString("topicType"))) {// 报价通知
            notifyOldQuoteInfo(context, jsonObject);
        }
    }

    public void notifyOldQuoteInfo(Context context, JSONObject jsonObject) {
        // fastjson parses the whole push object before the sign-in check. The notification id
        // comes from the quote's own id rather than a send id.
        QuoteInfo quoteInfo = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.toString(), QuoteInfo.class);
        if (!isUserLogin(context)) {
            return;
        }
        MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.quote, quoteInfo);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMsg", true);
        bundle.putString("goto", "quote");
        intent.putExtras(bundle);
        if (CacheDataManager.getInstance().isAppNormalStart()) {
            intent.setClass(context, RecvQuoteListActivity.class);
        } else {
            intent.setClass(context, StartActivity.class);
        }
        notify(context, "您有新的报价消息~", "您收到一条报价", quoteInfo.getQuoteTitle(), intent, quoteInfo.getId());
    }

    public void notifyOldPurchaseInfo(Context context, JSONObject jsonObject) {
        // Same pattern as quotes. "tradeInfoId" serves both as the Intent extra and as the
        // notification id.
        OldPurchaseInfo oldPurchaseInfo = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.toString(), OldPurchaseInfo.class);
        if (!isUserLogin(context)) {
            return;
        }
        MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.purchase, oldPurchaseInfo);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("goto", "purchase");
        bundle.putBoolean("isMsg", true);
        bundle.putString("tradeInfoId", oldPurchaseInfo.getTradeInfoId());
        intent.putExtras(bundle);
        if (CacheDataManager.getInstance().isAppNormalStart()) {
            intent.setClass(context, PurchaseDetailActivity.class);
        } else {
            intent.setClass(context, StartActivity.class);
        }
        notify(context, "您有新的订阅采购消息~", "有采购商发布了一条您感兴趣的采购", oldPurchaseInfo.getTradeInfoName(), intent, oldPurchaseInfo.getTradeInfoId());
    }

    private void notify(Context context, String contentTitle, String content, String msg, Intent intent, String mid) {
        // A blank or unparsable mid leaves id 0, so "42" gives 42 while "abc" or "3000000000",
        // which overflows int, both give 0. Every notification uses the launcher icon.
        int id = 0;
        if (CommonUtils.isNotBlank(mid)) {
            try {
                id = Integer.parseInt(mid);
            } catch (Exception e) {
                Log.e("", "invalid push id");
            }
        }

        goNotify(context, id, contentTitle, content, R.mipmap.ic_launcher, msg, intent);
    }

    private boolean isUserLogin(Context context) {
        // Sign-in is judged only by a non-blank "ssoSign" in the private ".tnc" preferences. Every
        // notify* handler except notifyOldData, which delegates to notifyOldQuoteInfo, checks it
        // before recording or notifying.
        SharedPreferences preferences = context.getSharedPreferences(
                ".tnc", Context.MODE_PRIVATE);
        String userSign = preferences.getString("ssoSign", "");
        return CommonUtils.isNotBlank(userSign);
    }
}
