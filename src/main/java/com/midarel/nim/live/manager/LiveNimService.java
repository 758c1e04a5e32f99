/*
 * Declares the Retrofit GET call for room viewer info, sending the fixed businessCode query
 * together with the given roomId query parameter.
 */
package com.midarel.nim.live.manager;

import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveNimService {

    // 获取云信直播间 人数信息
    @GET("manager.json?businessCode=openapi.live.room.viewer")
    Observable<ObjResponse<PersonNumInfo>> getLivePersonNum(@Query("roomId") String roomId);

}
