/*
 * Declares the Retrofit HTTP calls for purchase leads: filtered and keyword searches, latest, hot,
 * related and subscribed lists, a lead's detail, paid contact lookup, favourites and search hot
 * words. Each method sends a GET to the same relative manager.json path, and the businessCode
 * fixed in its annotation picks the server operation. Two methods naming the same code, such as
 * the two latest-list calls or the fixed and V2 favourite calls, reach one operation with
 * different query sets. Results are wrapped in QfcSucByBCodeResponse, holding PageData for paged
 * lists, an ArrayList for hot leads and keywords, a String for contact and favourite actions and a
 * Boolean for the favourite check.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.MyPurchaseDetailModel;
import com.midarel.manager.http.service.model.PurchaseBookModel;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PurchaseService {

    /**
     * 采购商列表
     *
     * @param queryMap 搜索条件
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.list")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getPurchaseChannelList(
            @QueryMap HashMap<String, String> queryMap, @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 关键词搜索商机列表
     *
     * @param label
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.solr.search")
    Observable<QfcSucByBCodeResponse<PurchaseBookModel>> getKeyPurchaseList(
            @Query("label") String label, @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 商机搜索
     *
     * @param queryMap 搜索条件
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.trade.buy.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> searchPurchaseList(
            @QueryMap HashMap<String, String> queryMap, @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);


    /**
     * 最新采购商机
     *
     * @param pageNo   页码
     * @param pageSize 每页 条数
     * @return 最新采购商机列表
     */
    @GET("manager.json?businessCode=openapi.trade.buy.findnew")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getLatestPurchaseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 今日热门采购商机
     *
     * @param queryMap
     * @return 今日热门采购商机列表
     */
    @GET("manager.json?businessCode=openapi.system.hot.trade.recommend.list")
    Observable<QfcSucByBCodeResponse<ArrayList<OldPurchaseInfo>>> getHotPurchaseList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 与我相关采购商机
     *
     * @param bookDate
     * @param pageNo
     * @param pageSize
     * @return 与你相关商机列表
     */
    @GET("manager.json?businessCode=openapi.trade.buy.findaboutme&order=")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getQfcAboutMePurchaseList(@Query("bookDate") String bookDate, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 订阅的商机 列表
     *
     * @return 订阅商机列表
     */
    @GET("manager.json?businessCode=openapi.trade.buy.findtradeaboutme")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getSubscribePurchaseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 商机详情
     *
     * @param tradeInfoId
     * @return 采购商机详情
     */
    @GET("manager.json?businessCode=openapi.trade.buy.seller.get")
    Observable<QfcSucByBCodeResponse<MyPurchaseDetailModel>> getPurchaseDetail(@Query("tradeInfoId") String tradeInfoId);

    /**
     * 获取联系方式付费信息
     *
     * @param accountId
     * @param tradeInfoId
     * @param payway
     * @return 联系方式
     */
    @GET("manager.json?businessCode=openapi.trade.buy.getcontact")
    Observable<QfcSucByBCodeResponse<String>> getPurchaseContact(@Query("accountId") String accountId, @Query("tradeInfoId") String tradeInfoId, @Query("payway") String payway);

    /**
     * 获取联系方式付费信息
     *
     * @param userId
     * @param businessId
     * @return 联系方式
     */
    @GET("manager.json?businessCode=openapi.trade.buy.getcontactlogic")
    Observable<QfcSucByBCodeResponse<String>> getPurchaseContactLogic(@Query("accountId") String userId, @Query("tradeInfoId") String businessId);

    /**
     * 收藏采购商机
     *
     * @param userId
     * @param businessId
     * @param title
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=1")
    Observable<QfcSucByBCodeResponse<String>> favPurchase(@Query("accountId") String userId, @Query("fromId") String businessId, @Query("collectTitle") String title);

    /**
     * 取消收藏采购商机
     *
     * @param userId
     * @param businessId
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=1")
    Observable<QfcSucByBCodeResponse<String>> disFavPurchase(@Query("accountId") String userId, @Query("fromIds") String businessId);

    /**
     * 采购商机收藏列表
     *
     * @param pageNo
     * @param pageSize
     */
    @GET("manager.json?businessCode=openapi.member.collect.trade.list")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getFavPurchaseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询采购搜索热词
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.hot.search.keyword.list")
    Observable<QfcSucByBCodeResponse<ArrayList<String>>> getPurchaseHotKeyword();

    /**
     * 收藏，collectType为收藏类别
     */
    @GET("manager.json?businessCode=openapi.member.collect.save")
    Observable<QfcSucByBCodeResponse<String>> favPurchaseV2(@Query("collectType") String collectType, @Query("fromId") String fromId);

    /**
     * 取消收藏
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel")
    Observable<QfcSucByBCodeResponse<String>> disFavPurchaseV2(@Query("collectType") String collectType, @Query("fromIds") String fromIds);

    /**
     * 是否已收藏
     */
    @GET("manager.json?businessCode=openapi.member.collect.check")
    Observable<QfcSucByBCodeResponse<Boolean>> getOrderIsCollect(@Query("fromId") String fromId, @Query("collectType") String collectType);

    /**
     * 可抢单报价的采购
     */
    @GET("manager.json?businessCode=openapi.trade.buy.grab.list")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getGrabQuoteList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 最新采购，isTextile为1时只要面料，tradeInfoType为采购类型
     */
    @GET("manager.json?businessCode=openapi.trade.buy.findnew")
    Observable<QfcSucByBCodeResponse<PageData<NewPurchaseInfo>>> getLatestPurchaseListV2(@Query("isTextile") String isTextile, @Query("tradeInfoType") String tradeInfoType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
