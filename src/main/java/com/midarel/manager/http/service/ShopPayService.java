package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.company.pay.PayStatusInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description 云店支付服务
 */
public interface ShopPayService {
    /**
     * 根据shopUrl或者shopId获取shopId
     */
    @GET("manager.json?businessCode=openapi.shop.getshopid")
    Observable<ObjResponse<String>> getShopIdByUrl(@Query("url") String shopUrl);

    /**
     * 根据shopId获取所在商户支付信息
     */
    @GET("manager.json?businessCode=openapi.shop.pay.info")
    Observable<ObjResponse<PayRecordInfo>> getShopPayInfo(@Query("shopYears") String shopYears);

    /**
     * 根据salesCode购买云店，跳转相关支付平台
     */
    @GET("manager.json?businessCode=openapi.shop.pay")
    Observable<ObjResponse<String>> goPay(@Query("payFlowCode") String payFlowCode, @Query("salesCode") String salesCode);

    /**
     * 根据payFlowCode查询支付状态
     * <p>
     * 用户选择支付方式并跳转相关支付中心页面后，此回调将不会执行，需要在用户返回页面时再次调用此接口查询状态
     */
    @GET("manager.json?businessCode=openapi.shop.pay.check")
    Observable<ObjResponse<PayStatusInfo>> getPayStatus(@Query("payFlowCode") String payFlowCode);

    /**
     * 获取充值历史列表
     */
    @GET("manager.json?businessCode=openapi.shop.charge.list")
    Observable<ObjResponse<ArrayList<PayRecordInfo>>> getPayRecordList();
}
