package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.market.GotoQfcInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 首页http
 */
public interface HomeQfcService {

    /**
     * 点击首页 企返交易
     * @return
     */
    @GET("manager.json?businessCode=openapi.qfc.stepInto.info")
    Observable<QfcCodeResponse<GotoQfcInfo>>
    stepInto();

}
