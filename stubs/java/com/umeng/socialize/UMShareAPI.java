// Stand-in for the Umeng share SDK's UMShareAPI. Third-party sign-in needs the platform's own
// app. WeChat counts as installed and signed in with the identity the system property qfc.wechat
// names ("uid;name;iconurl", default "wx_o_0001;微信用户;"); qfc.wechat=none means not installed.
// A WeChat auth answers onStart, then onComplete with uid, name and iconurl on the main looper;
// other platforms, and WeChat when not installed, answer onError. There is no pending auth for
// onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String wechat = System.getProperty("qfc.wechat", "wx_o_0001;微信用户;");
        if (platform != SHARE_MEDIA.WEIXIN || "none".equals(wechat) || listener == null) {
            unavailable(platform, ACTION_GET_PROFILE, listener);
            return;
        }
        String[] id = (wechat + ";;").split(";", -1);
        Map<String, String> data = new HashMap<>();
        data.put("uid", id[0]);
        data.put("name", id[1]);
        data.put("iconurl", id[2]);
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        unavailable(platform, ACTION_DELETE, listener);
    }

    private void unavailable(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) return;
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException(platform + " client is not installed"));
        });
    }
}
