/*
 * Declares Retrofit endpoints for browsing patterns and for adding them to or removing them from
 * favourites. Each is a GET to manager.json that returns an Observable wrapped in ObjResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.pattern.PatternInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 花型
 */

public interface PatternService {

    @GET("manager.json?businessCode=openapi.solr.pattern.search")
    Observable<ObjResponse<PageData<PatternInfo>>> searchPatternList(@QueryMap HashMap<String,String> paramsMap, @Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    @GET("manager.json?businessCode=openapi.flower.get")
    Observable<ObjResponse<PatternInfo>> getDetail(@Query("productId") String productId);

    /**
     * Only pageNo is sent, so the page size is left to the server.
     */
    @GET("manager.json?businessCode=openapi.flower.recommend")
    Observable<ObjResponse<PageData<PatternInfo>>> getRecPatternList(@Query("pageNo")int pageNo);

    /**
     * collectType=5 is fixed in the path of both favourite calls, while ProductService sends
     * collectType=0 to the same operations. Cancel takes fromIds as one String, but save takes a
     * single fromId.
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=5")
    Observable<ObjResponse<String>> disFavPattern(@Query("fromIds") String fromIds);

    @GET("manager.json?businessCode=openapi.member.collect.pattern.list")
    Observable<ObjResponse<PageData<PatternInfo>>> getFavPatternList(@Query("accountId") String accountId,@Query("pageNo") int pageNo,@Query("pageSize")int pageSize);

    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=5")
    Observable<ObjResponse<String>> favPattern(@Query("accountId") String accountId, @Query("fromId") String fromId, @Query("collectTitle") String collectTitle);

}
