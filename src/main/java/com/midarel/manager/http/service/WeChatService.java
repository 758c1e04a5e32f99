package com.midarel.manager.http.service;

import com.midarel.model.login.third.UserInfo;
import com.midarel.model.login.third.WeChatAccessTokenInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * WeChat open API; answers are plain JSON, not wrapped.
 */
public interface WeChatService {

    /**
     * 微信用户信息
     */
    @GET("sns/userinfo")
    Observable<UserInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * 开发者access_token
     */
    @GET("cgi-bin/token")
    Observable<WeChatAccessTokenInfo> getAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("grant_type") String grantType);

    /**
     * 发送订阅消息，body为JSON
     */
    @POST("cgi-bin/message/subscribe/send")
    Observable<WeChatAccessTokenInfo> sendSubscribeMsg(@Query("access_token") String accessToken, @Body RequestBody body);
}
