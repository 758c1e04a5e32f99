package com.midarel.manager.msmarket;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;
import com.midarel.manager.market.MsMarketManager;

import okhttp3.OkHttpClient;

/**
 * Smart market service for the market home. Requests carry the market JWT once one is held.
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
        builder.addInterceptor(chain -> {
            if (MsMarketManager.getInstance().getJwToken() == null) {
                return chain.proceed(chain.request());
            }
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + MsMarketManager.getInstance().getJwToken().getAccess_token()).build());
        });
    }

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
