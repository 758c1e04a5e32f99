/*
 * Declares Retrofit GETs on manager.json for market adverts, market details and a market count.
 * Each selects its server operation with a fixed businessCode and wraps the result in
 * QfcSucByBCodeResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.market.MarketDetailInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketService {

    /**
     * 市场adv
     * @return
     */
    @GET("manager.json?businessCode=openapi.qfc.market.adv")
    Observable<QfcSucByBCodeResponse<ArrayList<AdvertiseInfo>>> getMarketAdv();

    /**
     * 市场详情
     * @return
     */
    @GET("manager.json?businessCode=openapi.market.detail")
    Observable<QfcSucByBCodeResponse<MarketDetailInfo>> getMarketDetail(@Query("marketCode") String marketCode);
    /**
     * This takes the same marketCode query and returns the same MarketDetailInfo type as
     * getMarketDetail. Only the businessCode differs, so the choice of method decides which server
     * operation answers.
     */
    @GET("manager.json?businessCode=openapi.market.detail.new")
    Observable<QfcSucByBCodeResponse<MarketDetailInfo>> getMarketDetailNew(@Query("marketCode") String marketCode);

    /**
     * 市场统计
     * @return
     */
    @GET("manager.json?businessCode=openapi.market.virtual.count")
    Observable<QfcSucByBCodeResponse<String>> getMarketCount();

}
