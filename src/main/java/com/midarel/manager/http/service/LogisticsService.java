package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Logistics providers.
 */
public interface LogisticsService {

    /**
     * 物流信息，seaList、airList、deliveryList三个数组的JSON
     */
    @GET("manager.json?businessCode=openapi.system.logistics.list")
    Observable<ObjResponse<String>> getLogistics();
}
