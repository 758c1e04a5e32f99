/*
 * Abstract PageRouteListener that leaves onRouteSuccess to subclasses and, when a route fails,
 * only logs an error.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public abstract class CommonPageRouteListener implements HtmlToNativeRuleUtil.PageRouteListener {
    private static final String TAG = "CommonPageRouteListener";

    @Override
    public void onRouteFailed(Context context, Bundle source) {
        Log.e(TAG,"The route page is not exist!");
    }
}
