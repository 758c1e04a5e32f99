package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlOrderCollectItem;
import com.midarel.model.findcloth.FlOrderPriMsg;
import com.midarel.model.findcloth.FlQuoteDetail;
import com.midarel.model.findcloth.FlQuoteItem;
import com.midarel.model.findcloth.PurchaseOrderDetail;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 找布
 */
public interface FindClothService{

    /**
     * 找布分页查询
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.order.all.search")
    Observable<QfcSucByBCodeResponse<PageData<FlOrderCollectItem>>>
    getFindOrderSearchList(@Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    /**
     * 找布分页查询
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.order.all.search")
    Observable<QfcSucByBCodeResponse<PageData<FlOrderCollectItem>>>
    getMainFindOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     *
     * 采购单详情
     * @param findOrderId
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.cloth.order.detail")
    Observable<QfcCodeResponse<PurchaseOrderDetail>>
    getPurchaseOrderDetail(@Query("findOrderId") String findOrderId);

    /**
     *
     * 支付联系方式支付渠道信息
     * @param findOrderId
     * @param payWay
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.order.payContact")
    Observable<QfcSucByBCodeResponse<FlOrderPriMsg>>
    getFindOrderPayPriMsg(@Query("findOrderId") String findOrderId, @Query("payWay") String payWay);

    /**
     *
     * 获取联系方式支付渠道信息
     * @param findOrderId
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.order.getContactPayWay")
    Observable<QfcSucByBCodeResponse<FlOrderPriMsg>>
    getFindOrderPriMsg(@Query("findOrderId") String findOrderId);

    /**
     * 报价
     * @param params
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.cloth.quote.save")
    Observable<QfcCodeResponse<Object>>
    quote(@QueryMap HashMap<String, String> params);

    /**
     * 报价列表
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.cloth.seller.find.list")
    Observable<QfcCodeResponse<PageData<FlQuoteItem>>>
    getFlQuoteList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     *
     * 报价详情
     * @param intentSupplierId
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.cloth.seller.find.detail")
    Observable<QfcCodeResponse<FlQuoteDetail>>
    getFlQuoteDetail(@Query("intentSupplierId") String intentSupplierId);

    /**
     * 发送未报价提醒
     */
    @GET("manager.json?businessCode=openapi.system.message.remind.sms")
    Observable<QfcSucByBCodeResponse<Object>>
    timeOutSendMsg(@Query("toAccid") String toAccid);
    /**
     * 个人信息
     */
    @GET("manager.json?businessCode=openapi.member.bro.detail")
    Observable<QfcBCodeResponse<FlBroInfo>>
    getBroPersonalInfo();


}
