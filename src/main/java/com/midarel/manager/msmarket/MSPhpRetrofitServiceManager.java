package com.midarel.manager.msmarket;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Market activity pages service.
 */
public class MSPhpRetrofitServiceManager extends BaseServiceManager {

    private MSPhpRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
    }

    private static class SingletonHolder {
        private static final MSPhpRetrofitServiceManager INSTANCE = new MSPhpRetrofitServiceManager();
    }

    public static MSPhpRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://activity.market.example/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "activity.market.example";
    }
}
