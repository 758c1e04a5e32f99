package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.process.CateListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Processing for a product.
 */
public interface FindProcessService {

    /**
     * 产品可做的加工工艺
     */
    @GET("manager.json?businessCode=openapi.product.process.list")
    Observable<QfcSucByBCodeResponse<ArrayList<CateListInfo>>> getProcess(@Query("productId") String productId);
}
