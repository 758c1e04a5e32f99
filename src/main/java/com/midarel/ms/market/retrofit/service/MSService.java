/*
 * Declares the market backend's Retrofit calls as RxJava Observables: a form POST that obtains a
 * JWT, and GET calls for the index data, the market list, QR-code-to-URL translation, parking
 * statistics and a market JWT. Every reply except the token call is wrapped in QfcCodeResponse.
 * The paths have no leading slash, so they resolve under the base URL's path.
 */
package com.midarel.ms.market.retrofit.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.retrofit.subject.MsIndexSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MSService {
    /**
     * Sends the five arguments as form-encoded fields and yields the JwtInfo body directly, with
     * no QfcCodeResponse wrapper.
     */
    @FormUrlEncoded
    @POST("oauth2/oauth/token")
    Observable<JwtInfo> getJwtToken(@Field("grant_type") String grant_type,
                                    @Field("scope") String scope,
                                    @Field("client_id") String client_id,
                                    @Field("client_secret") String client_secret,
                                    @Field("ssoSign") String ssoSign
    );
    /**
     * Each map entry becomes one query parameter, and the result is read into MsIndexSubject.
     */
    @GET("msbc/property/new/index")
    Observable<QfcCodeResponse<MsIndexSubject>> getMsIndex(@QueryMap HashMap<String, String> params);

    //获取市场
    @GET("msbc/property/market/list")
    Observable<QfcCodeResponse<String>> getMsMarketList();

    //二维码转模块地址
    @GET("msbc/system/moduleUrl")
    Observable<QfcCodeResponse<UrlParseInfo>> transQrCode2Url(@Query("code") String code);

    //获取市场车位信息
    @GET("msbc/smartMarketParking/outer/statistics/survey")
    Observable<QfcCodeResponse<ArrayList<MarketParkInfo>>> getMarketParkInfo(@Query("dateInterval") String dateInterval);

    //获取市场jwt
    @GET("manager.json?businessCode=openapi.member.get-market-jwt")
    Observable<QfcCodeResponse<JwtInfo>> getMarketJwt();
}
