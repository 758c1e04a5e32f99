/*
 * Supplies the app's Retrofit configuration as a singleton. It provides the application Context,
 * the base URL and host, and an OkHttp builder hook that adds the shared parameter interceptor to
 * the client's request chain.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * http服务类，请求地址配置
 */

public class RetrofitServiceManager extends BaseServiceManager {

    private RetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(ParamInterceptor.getParamInterceptor());//参数拦截器
    }

    /**
     * The holder class is loaded only on the first getInstance call, which creates the single
     * instance lazily, with the thread safety of class initialization.
     */
    private static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://member.example/app/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "member.example";
    }


}
