package com.midarel.manager.http.service;

import com.midarel.model.login.third.DouyinCommonResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Douyin open API; bodies are JSON.
 */
public interface DouyinService {

    /**
     * 用授权码换access_token
     */
    @POST("oauth/access_token/")
    Observable<DouyinCommonResult> getAccessToken(@Body RequestBody body);

    /**
     * 抖音用户信息
     */
    @POST("oauth/userinfo/")
    Observable<DouyinCommonResult> getUserInfo(@Body RequestBody body);
}
