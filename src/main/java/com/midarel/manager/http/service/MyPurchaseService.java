/*
 * Declares Retrofit endpoints for the buyer's own purchase requests: listing, detail, quotes,
 * marking as found, deletion, republishing and saving. Three list methods share one businessCode
 * and differ only in which filter arguments they add. Three save methods share another
 * businessCode, with paramsMap carrying the form fields. Each call is a GET to manager.json and
 * returns an Observable wrapped in QfcSucByBCodeResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.MyPurchaseDetailModel;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 我的采购
 */

public interface MyPurchaseService {

    /**
     * getMyPurchaseList, getMyPurchaseFindList and getMyPurchaseCheckList call the same search
     * operation; which filter applies depends only on whether findStatus and checkStatus are sent.
     * Because those are ints, the variant that declares them always sends them, even when the
     * value is 0.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getMyPurchaseList(@Query("accountId") String accountId, @Query("cateCode") String cateCode,
                                                                                   @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.trade.buy.buyer.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getMyPurchaseFindList(@Query("accountId") String accountId, @Query("cateCode") String cateCode, @Query("findStatus") int findStatus,
                                                                                       @Query("checkStatus") int checkStatus, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sends checkStatus without findStatus. For example, accountId A, cateCode null, checkStatus
     * 1, pageNo 1 and pageSize 10 produce accountId=A&checkStatus=1&pageNo=1&pageSize=10 after the
     * businessCode, with cateCode omitted.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.search")
    Observable<QfcSucByBCodeResponse<PageData<OldPurchaseInfo>>> getMyPurchaseCheckList(@Query("accountId") String accountId, @Query("cateCode") String cateCode,
                                                                                        @Query("checkStatus") int checkStatus,
                                                                                        @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments and yields a Boolean inside the wrapper, where the other actions here
     * yield a String.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.checkVailOrder")
    Observable<QfcSucByBCodeResponse<Boolean>> checkVailOrder();

    @GET("manager.json?businessCode=openapi.trade.buy.buyer.hasfind")
    Observable<QfcSucByBCodeResponse<String>> setMyPurchaseFind(@Query("tradeInfoId") String tradeInfoId);

    /**
     * getMyPurchaseDetail and getMyPurchaseDetailNew take the same arguments but call different
     * operations and decode into different types, MyPurchaseDetailModel and NewPurchaseInfo.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.get")
    Observable<QfcSucByBCodeResponse<MyPurchaseDetailModel>> getMyPurchaseDetail(@Query("accountId") String accountId, @Query("id") String id);

    @GET("manager.json?businessCode=openapi.trade.buy.buyer.getnew")
    Observable<QfcSucByBCodeResponse<NewPurchaseInfo>> getMyPurchaseDetailNew(@Query("accountId") String accountId, @Query("id") String id);

    /**
     * tradeInfoIds is a single String, so the caller must join several ids into it.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.delete")
    Observable<QfcSucByBCodeResponse<String>> deleteMyPurchase(@Query("accountId") String accountId, @Query("tradeInfoIds") String tradeInfoIds);

    @GET("manager.json?businessCode=openapi.trade.buy.buyer.quoteList")
    Observable<QfcSucByBCodeResponse<ArrayList<QuoteInfo>>> getPurQuoteList(@Query("accountId") String accountId, @Query("id") String id);

    /**
     * delay is sent as a String, and a null delay is left out of the query.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.republish")
    Observable<QfcSucByBCodeResponse<String>> repubMyPurchase(@Query("accountId") String accountId, @Query("tradeInfoId") String tradeInfoId, @Query("delay") String delay);

    /**
     * appSystem=android is fixed in the path next to businessCode, and each paramsMap entry is
     * appended after it. Retrofit throws instead of sending if the map has a null key or value.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.save.img&appSystem=android")
    Observable<QfcSucByBCodeResponse<String>> saveMyPurchase(@QueryMap HashMap<String, String> paramsMap);

    /**
     * Both saveMyZhaoyangPurchase overloads use the same operation as saveMyPurchase and add
     * needServices and the int serviceType, which is always sent. The second overload also always
     * sends single.
     */
    @GET("manager.json?businessCode=openapi.trade.buy.buyer.save.img&appSystem=android")
    Observable<QfcSucByBCodeResponse<String>> saveMyZhaoyangPurchase(@QueryMap HashMap<String, String> paramsMap, @Query("needServices") String needServices, @Query("serviceType") int serviceType);

    @GET("manager.json?businessCode=openapi.trade.buy.buyer.save.img&appSystem=android")
    Observable<QfcSucByBCodeResponse<String>> saveMyZhaoyangPurchase(@QueryMap HashMap<String, String> paramsMap, @Query("needServices") String needServices, @Query("serviceType") int serviceType, @Query("single") int single);

}
