/*
 * Declares one Retrofit GET on an activity path that returns market vitality data wrapped in
 * QfcCodeResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.msmarket.MarketVitality;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MSPhpService {

    /**
     * get market vitality info
     */
    @GET("activityapi/pub/activity/zslsActivity")
    Observable<QfcCodeResponse<MarketVitality>> getVitalityTextile();

}
