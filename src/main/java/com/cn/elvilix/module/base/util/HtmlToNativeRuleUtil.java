/*
 * Routes URLs that come from web pages to native pages through a static registry keyed by route
 * name. Pages register with addPageRouteListener, and a default listener can be set once. parseUri
 * takes the url entry of a Bundle and checks it with getNewRuleUri. It then calls onRouteSuccess
 * on the listener registered for the pageroute query value, or onRouteFailed on the fallback
 * listener. The map and the default listener are shared static state, so a route is found only if
 * it was registered before routing.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.midarel.util.common.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: H5页面跳原生路由规则
 */
public class HtmlToNativeRuleUtil {

        private static final String TAG = "HtmlToNativeRuleUtil";
    //跳转协议
        public static final String PROTOCOL = "tncapp";
        public static final String PROTOCOL_BROWSE = "mtnc";
        public static final String QFC_PROTOCOL_BROWSE = "mqfc";
        public static final String HOST = "m.textile-market.example";
        public static final String QFC_HOST = "m.fabric-circle.example";
        /**
         * 一级key，所有跳转的Url需包含此key，通过此Key区分到哪个页面
         */
        public static final String FIRST_KEY = "pageroute";

        private static final Map<String, PageRouteListener> routeListenerMap = new HashMap<>();

        private static PageRouteListener defaultListener;

    public interface PageRouteListener {
        /**
         * 页面跳转成功的回调方法
         * @param context
         * @param uri
         * @param isKillSelf
         */

        void onRouteSuccess(Context context, Uri uri, boolean isKillSelf);

        /**
         * 路由跳转失败的方法
         * @param context
         * @param source
         */
        void onRouteFailed(Context context, Bundle source);
    }

    /**
     * 添加一个页面的监听
     * @param routeName 路由名字
     * @param routeListener 监听器
     */
    public static void addPageRouteListener(String routeName, PageRouteListener routeListener) {
        // Holds one listener per name; registering the same name again replaces the earlier
        // listener.
        routeListenerMap.put(routeName, routeListener);
    }

    /**
     * 添加默认的监听器，无需初始化多次。
     * @param listener 监听
     */
    public static void initDefaultListener(PageRouteListener listener){
        defaultListener = listener;
    }

    /**
     * 解析新版的Url（Uri）
     * @param url H5传递过来的Url
     * @return Uri  如果符合新版规则的Url将从返回中解析出必要的参数进行分发，否则为NULL
     */
    public static Uri getNewRuleUri(String url) {
        // Accepts only three scheme-and-host prefixes: PROTOCOL or PROTOCOL_BROWSE with HOST, or
        // QFC_PROTOCOL_BROWSE with QFC_HOST. Any other input, or empty input, gives null.
        if(TextUtils.isEmpty(url)) {
            //Url为空
            return null;
        } else if(url.startsWith(PROTOCOL + "://" + HOST)
                || url.startsWith(PROTOCOL_BROWSE + "://" + HOST)
                || url.startsWith(QFC_PROTOCOL_BROWSE + "://" + QFC_HOST)){
            //协议与域名都满足标准
            Uri uri = Uri.parse(url);
            String pageRoute = uri.getQueryParameter(FIRST_KEY);
            // A matching prefix is not enough: the pageroute query value must also be non-empty,
            // so a URL with the right host but without it yields null.
            if(TextUtils.isEmpty(pageRoute)) {
                //不存在pageroute这个一级key
                return null;
            } else {
                return uri;
            }
        } else {
            return null;
        }
    }

    /**
     * 解析URI，采用默认的listener
     * @param context 上下文
     * @param source 请求信息
     * @param isKillSelf 是否结束当前界面
     */
    public static void parseUri(Context context, Bundle source, boolean isKillSelf) {
      // Uses whatever initDefaultListener stored; if it was never called, a failed route is
      // silently ignored.
      parseUri(context, source, isKillSelf, defaultListener);
    }

    /**
     * 解析新版的Url
     * @param context 上下文
     * @param source 请求信息
     * @param isKillSelf 是否结束当前界面
     * @param listener 如果想添加监听，那么可以指定
     */
    public static void parseUri(Context context, Bundle source, boolean isKillSelf, PageRouteListener listener) {
        // source must be non-null. A missing url entry gives null, which getNewRuleUri turns into
        // null and so into the failure path.
        Uri uri = getNewRuleUri(source.getString("url"));
        if(uri != null && !StringUtil.isBlank(uri.getQueryParameter(FIRST_KEY))) {
            String pageroute = uri.getQueryParameter(FIRST_KEY);
            PageRouteListener pageRouteListener = routeListenerMap.get(pageroute);
            // Example: pageroute=product_detail with no listener registered under that exact name
            // goes to listener.onRouteFailed with the original Bundle, not the Uri.
            if (pageRouteListener == null) {
                if(listener != null)
                    listener.onRouteFailed(context, source);
            } else {
                pageRouteListener.onRouteSuccess(context, uri, isKillSelf);
            }
        } else {
            if(listener != null)
                listener.onRouteFailed(context, source);
        }
    }

    /**
     * True only when a listener is registered under exactly this name.
     */
    public static boolean isPageRouteExist (String pageRouteName) {
        PageRouteListener pageRouteListener = routeListenerMap.get(pageRouteName);
        return pageRouteListener != null;
    }
}
