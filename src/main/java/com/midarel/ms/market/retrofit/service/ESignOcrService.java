/*
 * Declares two Retrofit POST calls that send a JSON request body for identity-card or
 * business-licence OCR. Each emits its parsed result, ESignOcrInfo or ESignCompOcrInfo, wrapped in
 * ESignResponse.
 */
package com.midarel.ms.market.retrofit.service;

import com.midarel.ms.market.model.ESignCompOcrInfo;
import com.midarel.ms.market.model.ESignOcrInfo;
import com.midarel.ms.market.retrofit.response.ESignResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The app id and token are passed as headers on each call. The paths start with a slash, so
 * Retrofit resolves them from the host root and drops any path in the base URL.
 */
public interface ESignOcrService {

    //实名认证
    @Headers("Content-type:application/json")
    @POST("/v2/identity/auth/api/ocr/idcard")
    Observable<ESignResponse<ESignOcrInfo>>goOcrAuth(@Body RequestBody requestBody,@Header("X-Tsign-Open-App-Id") String appId,@Header("X-Tsign-Open-Token") String token);
    //实名认证
    @Headers("Content-type:application/json")
    @POST("/v2/identity/auth/api/ocr/license")
    Observable<ESignResponse<ESignCompOcrInfo>>goOcrCompAuth(@Body RequestBody requestBody,@Header("X-Tsign-Open-App-Id") String appId,@Header("X-Tsign-Open-Token") String token);


}
