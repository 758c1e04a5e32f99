/*
 * Singleton service manager whose overrides give the base class its context, base URL, host and
 * certificate value, and add one parameter interceptor to the OkHttp client builder it is handed.
 */
package com.midarel.ms.market.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Smart market service. Requests carry the market JWT once one is held (MsParamInterceptor).
 */
public class MSRetrofitServiceManager extends BaseServiceManager {

    private MSRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        // Every request sent by a client built from this builder passes through this interceptor.
        builder.addInterceptor(new MsParamInterceptor.Builder().build());
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final MSRetrofitServiceManager INSTANCE = new MSRetrofitServiceManager();
    }

    public static MSRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://market.example/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "market.example";
    }
}
