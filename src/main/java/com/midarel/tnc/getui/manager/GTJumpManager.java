/*
 * Turns push messages into notification tap Intents, and later routes a tapped message's Bundle to
 * the right page. Each get*PendingIntent builder and solveHref copies message fields (send id, ref
 * id, title, href) into a Bundle tagged with a "goto" type. The Intent targets either the final
 * page or a launch page (StartActivity, or getJumpClazz's choice), depending on
 * CacheDataManager.isAppNormalStart(). jumpToGTActivity takes such a Bundle, switches on the type,
 * and opens the page through jumpNextActivity, which picks the CommonUtils call by
 * isFromOldIntent. Both steps read shared singletons (CacheDataManager start state and
 * LoginManager personal info), so a value at build time can differ from the value at jump time.
 */
package com.midarel.tnc.getui.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cn.elvilix.module.base.util.HtmlToNativeRuleUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.lanmelia.base.ui.open.OpenCompanyAcceptActivity;
import com.lanmelia.base.ui.open.OpenCompanyProgressActivity;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pur.ui.detail.PurDetailActivity;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.pur.ui.pub.AddPurchaseActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.product.ProWebViewActivity;
import com.midarel.tnc.ui.push.LeaveMsgDetailActivity;
import com.midarel.tnc.ui.start.StartActivity;
import com.midarel.tnc.ui.start.WelComeActivity;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.my.CurtainOrderDetailActivity;
import com.brilaria.base.ui.my.MyTradeDetailActivity;

/**
 * 通知推送打开页面跳转逻辑处理
 */
public class GTJumpManager {

    /************************    KEY     ******************************/
    public static final String KEY_PUSH_ACTIVITY_TYPE = "goto";

    /************************    VALUE     ******************************/
    //资讯或活动
    public static final String PUSH_ACTIVITY_TYPE_ACTIVE = "active";
    //系统消息
    public static final String PUSH_ACTIVITY_TYPE_SYSTEM = "system";
    //资讯或活动-系统消息
    public static final String PUSH_ACTIVITY_TYPE_SYSTEM_WEB = "systemWebView";
    //资讯或活动-商品日推
    public static final String PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH = "systemDailyPush";
    //询盘详情
    public static final String PUSH_ACTIVITY_TYPE_PURCHASE = "purchase";
    //报价详情
    public static final String PUSH_ACTIVITY_TYPE_QUOTE = "quote";
    //报价详情(URL)
    public static final String PUSH_ACTIVITY_TYPE_QUOTE_NEW = "quoteNew";
    //公司详情页面
    public static final String PUSH_ACTIVITY_TYPE_COMPANY = "company";
    //订单详情
    public static final String PUSH_ACTIVITY_TYPE_ORDER = "order";
    //产品详情页面
    public static final String PUSH_ACTIVITY_TYPE_PRODUCT = "product";
    //留言
    public static final String PUSH_ACTIVITY_TYPE_LEAVE_MSG = "leaveMsg";
    //驳回商品管理页面
    public static final String PUSH_ACTIVITY_TYPE_REJECT_PRODUCT = "rejectedProduct";
    //驳回认证
    public static final String PUSH_ACTIVITY_TYPE_REJECT_CERT = "rejectedCert";
    //驳回求购管理页面
    public static final String PUSH_ACTIVITY_TYPE_REJECT_PURCHASE = "rejectedPurchase";

    /**
     * 通知推送打开页面跳转业务处理
     *
     * @param bundle          跳转数据bundle 包括
     *                        KEY_PUSH_ACTIVITY_TYPE 跳转类型
     * @param isFromOldIntent 是否需要从老的栈加载老的Activity
     */
    public static void jumpToGTActivity(Activity activity, Bundle bundle, boolean isFromOldIntent) {
        // The get*PendingIntent methods below write KEY_PUSH_ACTIVITY_TYPE into the bundle, and
        // this method reads it back to pick the page. A null bundle goes to MainActivity and
        // returns without finishing this activity; every other path finishes it after the jump.
        if (bundle == null) {
            CommonUtils.jumpTo(activity, MainActivity.class, bundle);
            return;
        }

        //默认进入的类型
        String pushType = bundle.getString(KEY_PUSH_ACTIVITY_TYPE, "");
        // getString with a default yields "" for a missing or null "goto", so the String switch
        // cannot throw and an untagged bundle lands in the default case.
        switch (pushType) {
            case PUSH_ACTIVITY_TYPE_SYSTEM_WEB:
                // Every field the builders put (url, title, msgId, shareInfo) is handed over as
                // is; the target page is chosen inside TncUrlParseUtil from the bundle, not by
                // this switch.
                TncUrlParseUtil.parseUrlAndJump(activity, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH:
                //新版消息跳转系统消息-商品日推
                jumpNextActivity(activity, MyDailyPushPurListActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_ACTIVE:
                // getActiveMsgPendingIntent always puts "url", possibly null or blank, so an
                // active message without an href takes the else branch to the main page.
                if (StringUtil.isNotBlank(bundle.getString("url"))) {
                    TncUrlParseUtil.parseUrlAndJump(activity, bundle, isFromOldIntent);
                } else {
                    // Only "position" 2 is sent here. The system case below sends the same
                    // position plus "subPosition" 1.
                    bundle.putInt("position", 2);
                    jumpNextActivity(activity, MainActivity.class, bundle, isFromOldIntent);
                }
                activity.finish();
                break;
            // getSystemMsgPendingIntent sends this type alone when the href is blank, so the
            // bundle has no id or url beyond the two positions added here.
            case PUSH_ACTIVITY_TYPE_SYSTEM:
                bundle.putInt("position", 2);
                bundle.putInt("subPosition", 1);
                jumpNextActivity(activity, MainActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_PURCHASE:
                jumpNextActivity(activity, PurDetailActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_QUOTE: {
                // An empty or absent "id" opens the purchase list; otherwise the quote list opens.
                // solveHref puts "id" only when the message has a ref id, which keeps the two in
                // step.
                if(TextUtils.isEmpty(bundle.getString("id"))) {
                    // solveHref's empty-ref branch also puts isMsg true and "subPosition" as the
                    // String "1", not an int like the puts above, so the receiving page must read
                    // it as a String.
                    jumpNextActivity(activity, MyPurchaseListActivity.class, bundle, isFromOldIntent);
                } else {
                    jumpNextActivity(activity, MyPurQuoteListActivity.class, bundle, isFromOldIntent);
                }
                activity.finish();
                break;
            }
            case PUSH_ACTIVITY_TYPE_QUOTE_NEW:
                // solveHref sends this type whenever the message has a non-empty href, with only
                // "url" in the bundle.
                TncUrlParseUtil.parseUrlAndJump(activity, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_COMPANY:
                jumpNextActivity(activity, CompanyDetailActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_ORDER:
                // Only the exact string "1" selects the curtain order page, the same test
                // getOrderMsgPendingIntent uses; null or any other value opens the normal trade
                // detail.
                if("1".equals(bundle.getString("curtainFlag"))) {
                    jumpNextActivity(activity, CurtainOrderDetailActivity.class, bundle, isFromOldIntent);;
                } else {
                    jumpNextActivity(activity, MyTradeDetailActivity.class, bundle, isFromOldIntent);;
                }
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_PRODUCT:
                jumpNextActivity(activity, ProductDetailActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_LEAVE_MSG:
                jumpNextActivity(activity, LeaveMsgDetailActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_PRODUCT:
                // From getLeaveMsgPendingIntent the bundle holds "productId" (the message ref id)
                // and "msgId".
                jumpNextActivity(activity, ProductPostActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_CERT:
                String companyStatus;
                // With no personal info the status becomes "", which takes the progress page and
                // passes "" as companyStatus. getLeaveMsgPendingIntent repeats this rule, so keep
                // the two the same.
                if (LoginManager.getInstance().getPersonalInfo() == null) {
                    companyStatus = "";
                } else {
                    companyStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
                }
                // The status is read again at jump time, not taken from the builder, so a change
                // in login state between notification and tap can pick a different page than
                // getLeaveMsgPendingIntent chose.
                if ("1".equals(companyStatus)) {
                    jumpNextActivity(activity, OpenCompanyAcceptActivity.class, bundle, isFromOldIntent);
                } else {
                    bundle.putString("companyStatus", companyStatus);
                    jumpNextActivity(activity, OpenCompanyProgressActivity.class, bundle, isFromOldIntent);
                }
                activity.finish();
                break;
            case PUSH_ACTIVITY_TYPE_REJECT_PURCHASE:
                // The bundle carries "tradeInfoId" from the message ref id, put by
                // getLeaveMsgPendingIntent for "rejected-buy".
                jumpNextActivity(activity, AddPurchaseActivity.class, bundle, isFromOldIntent);
                activity.finish();
                break;
            default:
                // Unlike the other cases, the fallback calls jumpTo directly and ignores
                // isFromOldIntent.
                CommonUtils.jumpTo(activity, MainActivity.class, bundle);
                activity.finish();
                break;
        }
    }

    /**
     * 跳转activity
     */
    private static void jumpNextActivity(Context context, Class<? extends Activity> activityClass
            , Bundle bundle, boolean isFromOldIntent) {
        // isFromOldIntent selects CommonUtils.jumpToActivities over jumpTo; the bundle is passed
        // unchanged either way.
        if (isFromOldIntent) {
            CommonUtils.jumpToActivities(context, activityClass, bundle);
        } else {
            CommonUtils.jumpTo(context, activityClass, bundle);
        }
    }

    /**
     * This returns an empty Intent with no target, not null, when the message is null or its href
     * lacks "/buy/booklist".
     */
    public static Intent getPurListMsgPendingIntent(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        Intent intent = new Intent();
        if (pushMsgInfoV2 == null) return intent;
        //判断形式
        if (StringUtil.isBlank(pushMsgInfoV2.getMcsHref()) || !pushMsgInfoV2.getMcsHref().contains("/buy/booklist")) {
            return intent;
        }
        // Both "id" and "url" come from the message; the href is stored whole, and "date" is
        // derived from it below.
        Bundle bundle = new Bundle();
        bundle.putString("id", pushMsgInfoV2.getSendId());
        bundle.putString("title", pushMsgInfoV2.getMcsTitle());
        bundle.putString("url", pushMsgInfoV2.getMcsHref());
        // "date" is the text after the first "date=". For example, "…/buy/booklist?date=abc&k=v"
        // gives "abc&k=v", and an href without "date=" gives "".
        String[] strings = pushMsgInfoV2.getMcsHref().split("date=");
        bundle.putString("date", strings.length > 1 ? strings[1].trim() : "");
        bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH);
        // The Intent targets a launch page, not the daily push list; the SYSTEM_DAILY_PUSH tag is
        // what lets jumpToGTActivity reach MyDailyPushPurListActivity.
        intent.setClass(context, getJumpClazz());
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * A blank href sends only the system type, with no id or url, so the router opens the system
     * message list.
     */
    public static Intent getSystemMsgPendingIntent(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        Intent intent = new Intent();
        if (pushMsgInfoV2 == null) return intent;

        // One bundle serves every branch below; what is put before a branch returns stays in the
        // extras.
        Bundle bundle = new Bundle();

        //判断形式
        if (StringUtil.isBlank(pushMsgInfoV2.getMcsHref())) {
            //无连接时跳转系统消息列表
            bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_SYSTEM);
            intent.setClass(context, getJumpClazz());
            intent.putExtras(bundle);
            return intent;
        }
        // The send id is stored under both "msgId" and "id" so pages reading either key get it.
        bundle.putString("msgId", pushMsgInfoV2.getSendId());
        bundle.putString("id", pushMsgInfoV2.getSendId());
        bundle.putString("title", pushMsgInfoV2.getMcsTitle());
        bundle.putString("url", pushMsgInfoV2.getMcsHref());
        // Sub-category "24" alone is enough to route to the daily push list, even when the href
        // has no "/buy/booklist".
        if ("24".equals(pushMsgInfoV2.getSubMcsCategory())// 商品日推子类型
                || pushMsgInfoV2.getMcsHref().contains("/buy/booklist")
                ) {
            // The date is cut exactly as in getPurListMsgPendingIntent: the text after the first
            // "date=", trimmed, or "" when absent.
            String[] strings = pushMsgInfoV2.getMcsHref().split("date=");
            bundle.putString("date", strings.length > 1 ? strings[1].trim() : "");
            bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_SYSTEM_DAILY_PUSH);
            // This branch does not return; the bundle is attached by the shared putExtras at the
            // end.
            intent.setClass(context, getJumpClazz());
        } else {//一般H5
            if (pushMsgInfoV2.getMcsHref().startsWith("tncapp:")) {
                // A tncapp: href is converted by HtmlToNativeRuleUtil, and the "pageroute" query
                // parameter of the result decides the branch.
                Uri uri = HtmlToNativeRuleUtil.getNewRuleUri(pushMsgInfoV2.getMcsHref());
                // A tncapp: href with no pageroute returns a StartActivity intent that carries no
                // extras.
                if (uri == null || StringUtil.isBlank(uri.getQueryParameter("pageroute"))) {
                    intent.setClass(context, StartActivity.class);
                    return intent;
                }
                // 云展厅不指定跳转页面
                if (!"CloudExihibition".equals(uri.getQueryParameter("pageroute"))) {
                    bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_SYSTEM_WEB);
                    intent.setClass(context, getJumpClazz());
                    intent.putExtras(bundle);
                    return intent;
                }
            } else {
                // Any href not starting with "tncapp:" is tagged for URL parsing at jump time,
                // with the same bundle fields as above.
                bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_SYSTEM_WEB);
                intent.setClass(context, getJumpClazz());
            }
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Unlike the other builders, this returns null when the href is blank, so callers must check
     * for null. pushMsgInfoV2 is read without a null check.
     */
    public static Intent getOtherSystemMsgPendingIntent(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("msgId", pushMsgInfoV2.getSendId());

        // isAppNormalStart() is read once here and decides the target class below.
        boolean isNoMain = CacheDataManager.getInstance().isAppNormalStart();
        if (StringUtil.isNotBlank(pushMsgInfoV2.getMcsHref())) {
            bundle.putString("title", pushMsgInfoV2.getMcsTitle());
            bundle.putString("url", pushMsgInfoV2.getMcsHref());
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareTitle(pushMsgInfoV2.getMcsTitle());
            // The ShareInfo built here holds only the message title as its share title.
            bundle.putParcelable("shareInfo", shareInfo);
            bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_SYSTEM_WEB);
            intent.putExtras(bundle);
            // When isNoMain (isAppNormalStart) is true the web page opens directly; otherwise
            // StartActivity receives the same extras.
            intent.setClass(context, isNoMain ? ProWebViewActivity.class : StartActivity.class);
            return intent;
        }
        return null;
    }

    /**
     * Builds an order tap Intent, reading pushMsgInfoV2 without a null check. The ref id becomes
     * "orderId". curtainFlag is stored and also tested with the same exact "1" rule as
     * jumpToGTActivity's order case, so both steps pick the same detail page. For example,
     * curtainFlag "1" with isAppNormalStart true opens CurtainOrderDetailActivity. With false it
     * opens StartActivity carrying the same extras.
     */
    public static Intent getOrderMsgPendingIntent(Context context, PushMsgInfoV2 pushMsgInfoV2, String byMsgType, String curtainFlag) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        boolean isNoMain = CacheDataManager.getInstance().isAppNormalStart();
        // The "order" tag is needed on the StartActivity path, where jumpToGTActivity routes by
        // it.
        bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_ORDER);
        bundle.putString("orderId", pushMsgInfoV2.getMcsRefId());
        // "seller" gives USER_TYPE_SELLER; anything else, including null, gives USER_TYPE_BUYER.
        bundle.putInt("userType", "seller".equals(byMsgType) ? LoginManager.USER_TYPE_SELLER : LoginManager.USER_TYPE_BUYER);//卖家和买家的类型
        bundle.putString("curtainFlag", curtainFlag);
        intent.putExtras(bundle);
        if ("1".equals(curtainFlag)) {
            intent.setClass(context, isNoMain ? CurtainOrderDetailActivity.class : StartActivity.class);
        } else {
            intent.setClass(context, isNoMain ? MyTradeDetailActivity.class : StartActivity.class);
        }
        return intent;
    }

    /**
     * Tags the message as active with its href and title, always targets getJumpClazz, and reads
     * pushMsgInfoV2 without a null check; a blank href is left for jumpToGTActivity to send to the
     * main page.
     */
    public static Intent getActiveMsgPendingIntent(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_ACTIVE);
        bundle.putString("url", pushMsgInfoV2.getMcsHref());
        bundle.putString("title", pushMsgInfoV2.getMcsTitle());
        intent.putExtras(bundle);
        intent.setClass(context, getJumpClazz());
        return intent;
    }

    /**
     * Routes leave-message and rejection notices by sub-category. With isAppNormalStart true each
     * known case opens its page directly; otherwise StartActivity gets the tagged bundle.
     * pushMsgInfoV2 is read without a null check.
     */
    public static Intent getLeaveMsgPendingIntent(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("msgId", pushMsgInfoV2.getSendId());
        boolean isNoMain = CacheDataManager.getInstance().isAppNormalStart();
        // Sub-categories not listed here return an Intent with no class and no extras.
        switch (pushMsgInfoV2.getSubMcsCategory()) {
            case "message":
                // The message ref id goes under "id" for LeaveMsgDetailActivity.
                bundle.putString("id", pushMsgInfoV2.getMcsRefId());
                bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_LEAVE_MSG);
                intent.setClass(context, isNoMain ? LeaveMsgDetailActivity.class : StartActivity.class);
                intent.putExtras(bundle);
                break;
            case "rejected-product":
                bundle.putString("productId", pushMsgInfoV2.getMcsRefId());
                bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_REJECT_PRODUCT);
                intent.setClass(context, isNoMain ? ProductPostActivity.class : StartActivity.class);
                intent.putExtras(bundle);
                break;
            case "rejected-id":
            case "rejected-businessLicense":
                // Both id and business-licence rejections share one type, and the page follows the
                // same status rule as jumpToGTActivity: only "1" opens the accept page.
                bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_REJECT_CERT);
                String companyStatus;
                if (LoginManager.getInstance().getPersonalInfo() == null) {
                    companyStatus = "";
                } else {
                    companyStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
                }
                if ("1".equals(companyStatus)) {
                    intent.setClass(context, isNoMain ? OpenCompanyAcceptActivity.class : StartActivity.class);
                } else {
                    // "companyStatus" is put only on the progress path, so
                    // OpenCompanyAcceptActivity never receives it.
                    bundle.putString("companyStatus", companyStatus);
                    intent.setClass(context, isNoMain ? OpenCompanyProgressActivity.class : StartActivity.class);
                }
                intent.putExtras(bundle);
                break;
            case "rejected-buy":
                bundle.putString("tradeInfoId", pushMsgInfoV2.getMcsRefId());
                bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_REJECT_PURCHASE);
                intent.setClass(context, isNoMain ? AddPurchaseActivity.class : StartActivity.class);
                intent.putExtras(bundle);
                break;
        }
        return intent;
    }

    /**
     * Builds a quote or purchase tap Intent from the message href, reading model without a null
     * check. An empty href chooses a list page by ref id. A non-empty href is tagged quoteNew and
     * parsed by TncUrlParseUtil at jump time.
     */
    public static Intent solveHref(Context context, PushMsgInfoV2 model) {

        String url = model.getMcsHref();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty treats null and "" alike, so a missing href takes the list branch.
        if (TextUtils.isEmpty(url)) {
            boolean isNoMain = CacheDataManager.getInstance().isAppNormalStart();
            // "isMsg" is set only on this branch; the URL branch below does not carry it.
            bundle.putBoolean("isMsg", true);
            bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_QUOTE);
            if (TextUtils.isEmpty(model.getMcsRefId())) {
                // 求购消息
                bundle.putString("subPosition", "1");
                intent.putExtras(bundle);
                intent.setClass(context,isNoMain? MyPurchaseListActivity.class : StartActivity.class);
            } else {
                // 报价详情
                bundle.putString("id",model.getMcsRefId());
                intent.putExtras(bundle);
                intent.setClass(context,isNoMain? MyPurQuoteListActivity.class : StartActivity.class);
            }
        } else {
            bundle.putString(KEY_PUSH_ACTIVITY_TYPE, PUSH_ACTIVITY_TYPE_QUOTE_NEW);
            bundle.putString("url", url);
            intent.putExtras(bundle);
            // The href branch always targets a launch page, whatever the start state, so the URL
            // is parsed only through jumpToGTActivity.
            intent.setClass(context, getJumpClazz());
        }
        return intent;
    }

    /**
     * If the app has already started normally, the tap goes to WelComeActivity; otherwise it goes
     * to StartActivity.
     */
    public static Class<? extends Activity> getJumpClazz() {
        // The start state is read on every call, so each Intent built reflects the state at the
        // moment it is built.
        if (CacheDataManager.getInstance().isAppNormalStart()) return WelComeActivity.class;
        else return StartActivity.class;
    }
}
