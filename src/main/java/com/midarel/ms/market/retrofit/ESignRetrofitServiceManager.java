package com.midarel.ms.market.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Identity OCR service; app id and token go as headers on each call.
 */
public class ESignRetrofitServiceManager extends BaseServiceManager {

    /** App id sent with every OCR call; the real one is configured at release. */
    public static final String APP_ID = "YOUR_ESIGN_APP_ID";

    private ESignRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
    }

    private static class SingletonHolder {
        private static final ESignRetrofitServiceManager INSTANCE = new ESignRetrofitServiceManager();
    }

    public static ESignRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://esign.example/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "esign.example";
    }
}
