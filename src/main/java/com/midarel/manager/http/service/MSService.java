/*
 * Declares Retrofit calls for smart-market features, starting with a JWT. The JWT comes either
 * from a form-encoded OAuth2 token POST carrying an SSO sign or from a manager.json businessCode
 * route. The other calls read market, parking, room, news and URL-lookup data from msbc paths.
 * getTextileDynamicList and getIndexTextileDynamicList share one path, but the index variant sends
 * no pageNo or pageSize. Each call returns an RxJava Observable, and the request is made when it
 * is subscribed.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.manager.market.TextileDynamic;
import com.midarel.model.main.IndexMarketItem;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.ms.market.retrofit.subject.MsIndexSubject;
import com.midarel.ms.market.model.UrlParseInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 智能交易接口
 */

public interface MSService {

    /**
     *  SSO获取JWT
     * @param ssoSign
     * @return
     */
    @FormUrlEncoded
    @POST("oauth2/oauth/token")
    Observable<JwtInfo>
    getJwtToken(@Field("grant_type") String grantType, @Field("scope") String scope,
                @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("ssoSign") String ssoSign);

    /**
     *  获取马甲Token
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.get-market-jwt")
    Observable<QfcCodeResponse<JwtInfo>> getMarketJwt();



    /**
    * get market parking info
     * @return
     */
    @GET("msbc/smartMarketParking/outer/statistics/survey")
    Observable<QfcCodeResponse<ArrayList<MarketParkInfo>>> getMarketParkInfo(@Query("dateInterval") String  dateInterval);

    /**
     * The market list arrives as an unparsed String inside QfcCodeResponse, so the caller decodes
     * it, unlike getIndexMarketInfo, which Retrofit converts to a list of IndexMarketItem. The
     * same String pattern is used by getMarketVideoDetail.
     */
    @GET("msbc/property/market/list")
    Observable<QfcCodeResponse<String>> getMsMarketList();


    /**
     *
     * 获取市场商铺信息
     * @return
     */

    @GET("msbc/property/market/room/my/room/fee")
    Observable<QfcCodeResponse<List<IndexMarketItem>>>
    getIndexMarketInfo();

    /**
     *
     * 获取市场视频详情
     * @return
     */

    @GET("msbc/property/bizAreaData/detail")
    Observable<QfcCodeResponse<String>>
    getMarketVideoDetail(@Query("marketId") String marketId);
    /**
     *
     * 获取首页第一步数据
     * @return
     */
    @GET("msbc/property/new/index")
    Observable<QfcCodeResponse<MsIndexSubject>>
    getMsIndex(@QueryMap HashMap<String,String> map);

    /**
     * 房间绑定信息查询接口
     * @return
     */
    @GET("msbc/property/market/room/binding")
    Observable<QfcCodeResponse<Boolean>>
    getRoomBindingInfo();

    /**
     * 文化动态
     * @return
     */
    @GET("msbc/property/comNews/pageInfo")
    Observable<QfcCodeResponse<PageData<TextileDynamic>>>
    getTextileDynamicList(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    /**
     * 首页的龙泰天下 动态
     * @return
     */
    @GET("msbc/property/comNews/pageInfo")
    Observable<QfcCodeResponse<PageData<TextileDynamic>>>
    getIndexTextileDynamicList();
    /**
     *  URL解析接口
     */
    @GET("msbc/system/moduleUrl")
    Observable<QfcCodeResponse<UrlParseInfo>>
    transQrCode2Url(@Query("code") String code);

}
