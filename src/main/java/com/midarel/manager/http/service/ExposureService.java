package com.midarel.manager.http.service;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Exposure portal, reached by full address.
 */
public interface ExposureService {

    /**
     * 整个地址由调用方给出
     */
    @GET
    Call<JSONObject> getDatas(@Url String url);
}
