/*
 * A singleton Retrofit service manager for the auction host. It supplies the application context,
 * base URL, host and certificate value to BaseServiceManager, and adds one parameter interceptor
 * to its OkHttp client.
 */
package com.midarel.service.pai.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Auction (pai) service; every request carries its JWT itself.
 */
public class PaiRetrofitServiceManager extends BaseServiceManager {

    private PaiRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
        // Reuses the interceptor built from the ms market package, so requests here get the same
        // parameter handling as that service.
        builder.addInterceptor(new com.midarel.ms.market.retrofit.MsParamInterceptor.Builder().build());
    }

    /**
     * The holder class is initialized by the JVM on the first getInstance call, which creates the
     * single instance lazily and without locking.
     */
    private static class SingletonHolder {
        private static final PaiRetrofitServiceManager INSTANCE = new PaiRetrofitServiceManager();
    }

    public static PaiRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        return "https://auction.example/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        // Matches the host in getBaseurl.
        return "auction.example";
    }
}
