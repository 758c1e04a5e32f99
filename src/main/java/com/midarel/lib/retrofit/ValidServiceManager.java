/*
 * Service for the verification API on the member host. Its client adds the shared
 * ParamInterceptor.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Real-name verification service; requests carry the common parameters.
 */
public class ValidServiceManager extends BaseServiceManager {

    private ValidServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        // Added before the base class's redirect interceptor, so it runs first and sees each
        // request at its real URL.
        builder.addInterceptor(ParamInterceptor.getParamInterceptor());
    }

    private static class SingletonHolder {
        private static final ValidServiceManager INSTANCE = new ValidServiceManager();
    }

    public static ValidServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://member.example/app/";
    }

    @Override
    protected int getCer() {
        // A value of -1 skips certificate loading, so getHost plays no part in the connection.
        return -1;
    }

    @Override
    protected String getHost() {
        return "member.example";
    }
}
