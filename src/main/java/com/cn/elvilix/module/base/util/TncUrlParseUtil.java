package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.cn.elvilix.module.base.scheme.TncSchemeRuleUtil;
import com.midarel.util.common.StringUtil;

/**
 * Opens the link in bundle "url": app route links (pageroute=...) go to their native screen, any
 * other link goes through the old URL rules (product, company, web page).
 */
public class TncUrlParseUtil {

    public static void parseUrlAndJump(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        parseUrlAndJump(context, bundle);
    }

    public static void parseUrlAndJump(Context context, Bundle bundle) {
        parseUrlAndJump(context, bundle, false);
    }

    public static void parseUrlAndJump(Context context, Bundle bundle, boolean isClearTop) {
        BaseActivityIntentUtil.parseUrl(context, bundle, isClearTop, new HtmlToNativeRuleUtil.PageRouteListener() {
            @Override
            public void onRouteSuccess(Context c, Uri uri, boolean isKillSelf) {
            }

            @Override
            public void onRouteFailed(Context c, Bundle source) {
                String url = source.getString("url");
                if (StringUtil.isNotBlank(url)) {
                    TncSchemeRuleUtil.parseUrlOld(url, c, source, isClearTop);
                }
            }
        });
    }
}
