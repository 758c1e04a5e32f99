/*
 * Service for the tnc member API. Its client adds a MyTncParamInterceptor built with the builder's
 * default settings.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Member-API service of the tnc side; requests are signed by MyTncParamInterceptor.
 */
public class MyTncRetrofitServiceManager extends BaseServiceManager {

    private MyTncRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(new MyTncParamInterceptor.Builder().build());
    }

    private static class SingletonHolder {
        private static final MyTncRetrofitServiceManager INSTANCE = new MyTncRetrofitServiceManager();
    }

    public static MyTncRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://tnc.example/app/";
    }

    @Override
    protected int getCer() {
        // A value of -1 means no certificate is loaded, so the default TLS trust and hostname
        // checks apply.
        return -1;
    }

    @Override
    protected String getHost() {
        return "tnc.example";
    }
}
