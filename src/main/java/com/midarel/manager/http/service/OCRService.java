package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;

/**
 * Market function buttons.
 */
public interface OCRService {

    /**
     * 市场功能按钮配置
     */
    @GET("manager.json?businessCode=openapi.system.common.market.functionButtons")
    Observable<QfcSucByBCodeResponse<ArrayList<QfcIndexBusinessConfigInfo>>> getMsMarketIndex();
}
