// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper. One-click login needs a SIM
// and the carrier's data network. The system property qfc.sim names the device's number; without
// it (a phone without a SIM) checkEnvAvailable() is false and getLoginToken() answers
// onTokenFailed, so the app falls back to its code login. With it, getLoginToken() answers on the
// main looper as the SDK does: 600001 (page shown), then 600000 with a token the app's server
// resolves to that number (the secret the app set, ':' and the number).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_UNAVAILABLE = "-1";
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) { sdkInfo = info; }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public boolean checkEnvAvailable() {
        return System.getProperty("qfc.sim") != null;
    }

    public void getLoginToken(Context context, int timeoutMs) {
        String number = System.getProperty("qfc.sim");
        handler.post(() -> {
            if (listener != null && number != null) {
                listener.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"auth page shown\"}");
                listener.onTokenSuccess("{\"code\":\"600000\",\"token\":\"" + sdkInfo + ":" + number + "\"}");
            } else if (listener != null) {
                listener.onTokenFailed("{\"code\":\"" + CODE_ENV_UNAVAILABLE
                        + "\",\"msg\":\"no SIM card or carrier data network\"}");
            }
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) { uiConfig = config; }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) { viewConfigs.put(id, config); }

    public void removeAuthRegisterViewConfig() { viewConfigs.clear(); }

    public void removeAuthRegisterXmlConfig() { }

    public void quitLoginPage() { }

    public void hideLoginLoading() { }

    public boolean queryCheckBoxIsChecked() {
        return uiConfig != null && uiConfig.privacyState;
    }
}
