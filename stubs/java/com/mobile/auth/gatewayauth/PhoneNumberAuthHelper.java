// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper. One-click login needs a SIM
// and the carrier's data network, which this environment does not have (as on a phone without a
// SIM): checkEnvAvailable() is false, and getLoginToken() answers onTokenFailed on the main
// looper with a TokenRet JSON saying so, so the app falls back to its code login.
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
        return false;
    }

    public void getLoginToken(Context context, int timeoutMs) {
        handler.post(() -> {
            if (listener != null) {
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
