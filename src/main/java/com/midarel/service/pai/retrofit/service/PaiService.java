/*
 * Declares the Retrofit endpoints for the auction module. Each method maps to a path relative to
 * the configured base URL and returns an RxJava Observable that emits the decoded QfcCodeResponse
 * wrapper. Reads pass their arguments as URL query values, while the bid, favorite and unfavorite
 * calls send form-encoded bodies.
 */
package com.midarel.service.pai.retrofit.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.service.pai.model.ActivityInfo;
import com.midarel.service.pai.model.AlreadyPaiListInfo;
import com.midarel.service.pai.model.BidDetailInfo;
import com.midarel.service.pai.model.BidListInfo;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.service.pai.model.CollectListInfo;
import com.midarel.service.pai.model.HallInfo;
import com.midarel.service.pai.model.PaiPageData;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaiService {
    /**
     * Fetches one page of activities. pageNo and pageSize go into the query string unchanged, so
     * the caller chooses the numbering base.
     */
    @GET("auction/activity/page")
    Observable<QfcCodeResponse<PaiPageData<ActivityInfo>>> getPaiActivityList
            (@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Posts a bid for bidId. The price travels as a String form field, so the caller must format
     * it before the call.
     */
    @FormUrlEncoded
    @POST("auction/bid/quote")
    Observable<QfcCodeResponse<String>> bidQuote
            (@Field("bidId") String bidId, @Field("biddingPriceYuan") String biddingPriceYuan);

    @GET("auction/bid/info")
    Observable<QfcCodeResponse<BidDetailInfo>> getPaiTargetDetailInfo(@Query("bidId") String bidId);


    /**
     * Fetches the bids of an activity, optionally narrowed to one batch and ordered by sort. An
     * empty string is still sent as an empty parameter, while null leaves the parameter out.
     */
    @GET("auction/bid/list")
    Observable<QfcCodeResponse<ArrayList<BidListInfo>>> getBidList(@Query("activityId") String activityId, @Query("batchId") String batchId, @Query("sort") String sort);

    /**
     * Fetches the bids the user has joined within the given activity.
     */
    @GET("auction/bid/joinList")
    Observable<QfcCodeResponse<ArrayList<AlreadyPaiListInfo>>> getBidJoin(@Query("activityId") String activityId);

    /**
     * Fetches the offers recorded for one bid.
     */
    @GET("auction/bid/offerList")
    Observable<QfcCodeResponse<ArrayList<BidOfferInfo>>> getOfferList(@Query("bidId") String bidId);

    @GET("auction/bid/favoriteList")
    Observable<QfcCodeResponse<ArrayList<CollectListInfo>>> getBidFavorite(@Query("activityId") String activityId);

    /**
     * Adds bidId to the favorites, and the reply body is a plain String.
     */
    @FormUrlEncoded
    @POST("auction/bid/favorite")
    Observable<QfcCodeResponse<String>> favBid
            (@Field("bidId") String bid);

    /**
     * Removing a favorite is keyed by favoriteId, not by the bidId used when adding it.
     */
    @FormUrlEncoded
    @POST("auction/bid/favoriteCancel")
    Observable<QfcCodeResponse<String>> cancelFavBid
            (@Field("favoriteId") String favoriteId);

    //获取jwt
    @GET("manager.json?businessCode=openapi.member.get-market-jwt")
    Observable<QfcCodeResponse<JwtInfo>> getMarketJwt();

    /**
     * Fetches the HallInfo for one activity.
     */
    @GET("auction/activity/info")
    Observable<QfcCodeResponse<HallInfo>> getHallInfo(@Query("activityId") String activityId);
}
