package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.yft.ExportDecInfo;
import com.midarel.model.yft.ExportDetailInfo;
import com.midarel.model.yft.ExportInfo;
import com.midarel.model.yft.FinancingInfo;
import com.midarel.model.yft.YftBankInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Foreign trade services: financing and export guaranty.
 */
public interface YftService {

    /**
     * 外贸基础信息
     */
    @GET("manager.json?businessCode=openapi.yft.base.info")
    Observable<ObjResponse<String>> getYftBaseInfo();

    /**
     * 融资银行
     */
    @GET("manager.json?businessCode=openapi.yft.bank.list")
    Observable<ObjResponse<ArrayList<YftBankInfo>>> getYftBankList();

    /**
     * 融资详情
     */
    @GET("manager.json?businessCode=openapi.yft.financing.detail")
    Observable<ObjResponse<FinancingInfo>> getFinancingDetail(@Query("id") String id);

    /**
     * 融资列表
     */
    @GET("manager.json?businessCode=openapi.yft.financing.list")
    Observable<ObjResponse<PageData<FinancingInfo>>> getFinancingList(@Query("pageNo") int pageNo);

    /**
     * 申请融资
     */
    @GET("manager.json?businessCode=openapi.yft.financing.save")
    Observable<ObjResponse<String>> saveFinancingInfo(@QueryMap HashMap<String, String> params);

    /**
     * 出口保函信息
     */
    @GET("manager.json?businessCode=openapi.yft.export.guaranty.info")
    Observable<ObjResponse<ExportInfo>> getExportGuarantyInfo();

    /**
     * 出口保函详情
     */
    @GET("manager.json?businessCode=openapi.yft.export.guaranty.detail")
    Observable<ObjResponse<ExportDetailInfo>> getExportGuarantyDetail(@Query("id") String id);

    /**
     * 报关单列表
     */
    @GET("manager.json?businessCode=openapi.yft.export.declaration.list")
    Observable<ObjResponse<PageData<ExportDecInfo>>> getExportGuarantyDecList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 申请出口保函
     */
    @GET("manager.json?businessCode=openapi.yft.export.guaranty.apply")
    Observable<ObjResponse<String>> applyExportGuaranty(@QueryMap HashMap<String, String> params);
}
