/*
 * Service naming a public API server, with no interceptors or certificate of its own; calls go
 * through the base class's client.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * WeChat open API (user info, access token, subscribe messages).
 */
public class WeChatRetrofitServiceManager extends BaseServiceManager {

    private WeChatRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
    }

    /**
     * Built once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final WeChatRetrofitServiceManager INSTANCE = new WeChatRetrofitServiceManager();
    }

    public static WeChatRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://api.weixin.qq.com/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "api.weixin.qq.com";
    }
}
