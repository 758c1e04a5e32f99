/*
 * Lazily created service naming one third-party API server for BaseServiceManager. It adds no
 * interceptors of its own and trusts no extra certificate.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Douyin open platform API (OAuth token, user info).
 */
public class DouyinRetrofitServiceManager extends BaseServiceManager {

    private DouyinRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built once and
     * without locking.
     */
    private static class SingletonHolder {
        private static final DouyinRetrofitServiceManager INSTANCE = new DouyinRetrofitServiceManager();
    }

    public static DouyinRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://open.douyin.com/";
    }

    @Override
    protected int getCer() {
        // A value of -1 makes the base class skip certificate trust, so getHost is never used for
        // hostname checks.
        return -1;
    }

    @Override
    protected String getHost() {
        return "open.douyin.com";
    }
}
