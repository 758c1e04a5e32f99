/*
 * Service for the upload server. Its client gets only the base class's timeouts and redirect
 * interceptor.
 */
package com.midarel.lib.retrofit;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.BaseServiceManager;

import okhttp3.OkHttpClient;

/**
 * Image upload and picture-search server (multipart bodies, text answers).
 */
public class UploadRetrofitServiceManager extends BaseServiceManager {

    private UploadRetrofitServiceManager() {
    }

    @Override
    protected Context getContext() {
        return BaseApplication.app();
    }

    @Override
    protected void initOkhttpClient(OkHttpClient.Builder builder) {
    }

    /**
     * The holder is loaded on the first getInstance call, giving one instance without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final UploadRetrofitServiceManager INSTANCE = new UploadRetrofitServiceManager();
    }

    public static UploadRetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public String getBaseurl() {
        // Retrofit requires the base URL to end with a slash, so that service paths resolve
        // beneath it.
        return "https://upload.example/";
    }

    @Override
    protected int getCer() {
        return -1;
    }

    @Override
    protected String getHost() {
        return "upload.example";
    }
}
