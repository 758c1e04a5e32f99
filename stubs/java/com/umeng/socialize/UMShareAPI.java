// Stand-in for the Umeng share SDK's UMShareAPI. Third-party sign-in needs the platform's own
// app (WeChat, Weibo), which this environment does not have: every auth request answers onStart
// and then onError on the main looper, and there is no pending auth for onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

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
        unavailable(platform, ACTION_GET_PROFILE, listener);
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
