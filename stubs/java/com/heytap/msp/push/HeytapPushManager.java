// Stand-in for the OPPO (Heytap) push SDK's HeytapPushManager. The stand-in channel supports
// push: register() answers code 0 and this install's register id (kept in shared preferences)
// on the main looper; with a blank app key or secret it answers onError instead.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    public static boolean isSupportPush() {
        return true;
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            main.post(() -> callback.onError(-1, "appKey or appSecret missing"));
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("heytap_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("registerID", null);
        if (id == null) {
            id = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registerID", id).apply();
        }
        final String registerID = id;
        main.post(() -> callback.onRegister(0, registerID));
    }
}
