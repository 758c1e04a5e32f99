// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/** Entry point: options, status and the (in-process) services. */
public class NIMClient {
    private static Context context;
    private static SDKOptions options;
    private static LoginInfo autoLogin;
    private static boolean notificationOn;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.options = options == null ? new SDKOptions() : options;
        autoLogin = info;
    }

    /** With a LoginInfo given to config/init, logs in with it. */
    public static void initSDK() {
        if (autoLogin != null) {
            getService(AuthService.class).login(autoLogin);
        }
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }

    public static void toggleNotification(boolean on) {
        // Only records the flag, which nothing here reads; the SDK uses this call to switch
        // status-bar notifications for incoming messages on or off.
        notificationOn = on;
    }
}
