package com.midarel.nim.live.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.midarel.base.application.BaseApplication;

/**
 * Network state for going live: whether a connection exists and whether it is mobile data.
 */
public class NetworkUtils {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 2;

    /**
     * wifiOnly: only a Wi-Fi connection counts.
     */
    public static boolean isNetworkConnected(boolean wifiOnly) {
        int type = getNetworkType();
        return wifiOnly ? type == TYPE_WIFI : type != TYPE_NONE;
    }

    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? TYPE_MOBILE : TYPE_WIFI;
    }
}
