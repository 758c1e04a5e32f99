/*
 * Declares Retrofit GET calls on manager.json for real-name authentication, each choosing its
 * operation through a fixed businessCode query. They read the detail, check the flow status, fetch
 * a token and save company or personal data, and one more loads the market's function buttons.
 * Every reply is wrapped in QfcSucByBCodeResponse.
 */
package com.midarel.ms.market.retrofit.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.OnlyFlowStatusInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface OCRService {
    //实名认证
    @GET("manager.json?businessCode=openapi.member.realNameAuth.detail")
    Observable<QfcSucByBCodeResponse<OcrDetailInfo>> getAuthDetail();
    @GET("manager.json?businessCode=openapi.member.realNameAuth.check")
    Observable<QfcSucByBCodeResponse<OnlyFlowStatusInfo>> checkAuthStatus();
    @GET("manager.json?businessCode=openapi.member.realNameAuth.token")
    Observable<QfcSucByBCodeResponse<String>> getAuthToken();
    /**
     * Each map entry is sent as a query parameter alongside businessCode, and the personal variant
     * below works the same way.
     */
    @GET("manager.json?businessCode=openapi.member.realNameAuth.companySave")
    Observable<QfcSucByBCodeResponse<OcrDetailInfo>> saveCompanyAuth(@QueryMap HashMap<String, String> params);
    @GET("manager.json?businessCode=openapi.member.realNameAuth.personalSave")
    Observable<QfcSucByBCodeResponse<OcrDetailInfo>> savePersonalAuth(@QueryMap HashMap<String, String> params);

    @GET("manager.json?businessCode=openapi.system.common.market.functionButtons")
    Observable<QfcSucByBCodeResponse<ArrayList<QfcIndexBusinessConfigInfo>>> getMsMarketIndex();
}
