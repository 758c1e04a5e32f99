package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.manager.http.service.model.RevQuoteModel;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.MyQuotesInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Quotes the member sent and received.
 */
public interface QuoteService {

    /**
     * 收到报价的采购列表，quoteCount为未读报价数
     */
    @GET("manager.json?businessCode=openapi.trade.quote.received.list")
    Observable<ObjResponse<RevQuoteModel<NewPurchaseInfo>>> getRevQuoteList(@Query("accountId") String accountId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 我的报价（accountId、quoteType、days）
     */
    @GET("manager.json?businessCode=openapi.trade.quote.my.list")
    Observable<ObjResponse<PageData<MyQuotesInfo>>> getMyQuoteList(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 保存报价
     */
    @GET("manager.json?businessCode=openapi.trade.quote.save")
    Observable<ObjResponse<String>> saveQuoteInfo(@QueryMap HashMap<String, String> params);

    /**
     * 按选项报价
     */
    @GET("manager.json?businessCode=openapi.trade.quote.select.save")
    Observable<ObjResponse<String>> saveSelectQuoteInfo(@QueryMap HashMap<String, String> params);

    /**
     * 删除我的报价
     */
    @GET("manager.json?businessCode=openapi.trade.quote.delete")
    Observable<ObjResponse<String>> deleteQuoteInfo(@Query("accountId") String accountId, @Query("quoteId") String quoteId);
}
