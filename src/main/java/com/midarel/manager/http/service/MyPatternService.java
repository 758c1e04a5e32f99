/*
 * Declares Retrofit endpoints for managing the member's own patterns. These cover paged search,
 * detail, save, private and public toggles, and online, offline, delete and republish actions,
 * done singly or in batch. Every call is a GET to manager.json, where businessCode picks the
 * operation. Each method returns an Observable wrapped in ObjResponse that sends nothing until it
 * is subscribed.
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
 * 花型管理
 */

public interface MyPatternService {

    /**
     * Each entry of paramsMap becomes a query parameter, placed ahead of pageNo and pageSize.
     * Retrofit throws rather than sends if the map holds a null key or value. A map key named
     * pageNo or pageSize would be sent twice, so paging belongs only in the two int arguments.
     */
    @GET("manager.json?businessCode=openapi.flower.manager")
    Observable<ObjResponse<PageData<PatternInfo>>> searchMyPatternList(@QueryMap HashMap<String,String> paramsMap,
                                                                       @Query("pageNo")int pageNo, @Query("pageSize")int pageSize);


    /**
     * The Java parameter is named patternId but is sent as productId, the same query name the
     * action endpoints below use.
     */
    @GET("manager.json?businessCode=openapi.flower.manager.get")
    Observable<ObjResponse<PatternInfo>> getMyPatternDetail(@Query("productId")String patternId);

    /**
     * The single-item actions take one productId, while the batch variants further down take
     * productIds as one String, so the caller must join several ids before calling.
     */
    @GET("manager.json?businessCode=openapi.flower.delete")
    Observable<ObjResponse<String>> deletePattern(@Query("productId")String productId);

    @GET("manager.json?businessCode=openapi.flower.online")
    Observable<ObjResponse<String>> onlinePattern(@Query("productId")String productId);

    @GET("manager.json?businessCode=openapi.flower.offline")
    Observable<ObjResponse<String>> offlinePattern(@Query("productId")String productId);

    @GET("manager.json?businessCode=openapi.flower.republish")
    Observable<ObjResponse<String>> republishPattern(@Query("productId")String productId);

    /**
     * Every field goes into the query string, prices included as Strings, and Retrofit leaves out
     * any argument passed as null, so a call with some fields null sends only the rest. imageList
     * is a single String, so the caller must serialize several images into it first.
     */
    @GET("manager.json?businessCode=openapi.flower.save")
    Observable<ObjResponse<String>> savePatternInfo(@Query("productId")String productId,
                                                        @Query("productCustomNumber")String productCustomNumber,
                                                        @Query("imageList")String imageList,
                                                        @Query("cateCode")String cateCode,
                                                        @Query("priceMin")String priceMin,
                                                        @Query("priceMax")String priceMax,
                                                        @Query("productDesc")String productDesc,
                                                        @Query("privateStatus")String privateStatus);

    @GET("manager.json?businessCode=openapi.flower.batchDelete")
    Observable<ObjResponse<String>> batchDeletePattern(@Query("productIds") String productIds);

    @GET("manager.json?businessCode=openapi.flower.batchOnline")
    Observable<ObjResponse<String>> batchOnlinePattern(@Query("productIds") String productIds);

    @GET("manager.json?businessCode=openapi.flower.batchOffline")
    Observable<ObjResponse<String>> batchOfflinePattern(@Query("productIds") String productIds);

    @GET("manager.json?businessCode=openapi.flower.batchRepublish")
    Observable<ObjResponse<String>> batchRepublishPattern(@Query("productIds") String productIds);

    /**
     * Private and public are separate endpoints rather than one call with a flag, so the caller
     * chooses the method from the state it wants.
     */
    @GET("manager.json?businessCode=openapi.flower.set.private")
    Observable<ObjResponse<String>> setPatternPrivate(@Query("productId") String productId);

    @GET("manager.json?businessCode=openapi.flower.cancel.private")
    Observable<ObjResponse<String>> setPatternUnPrivate(@Query("productId") String productId);

}
