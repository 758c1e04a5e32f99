/*
 * Declares a single Retrofit GET for face-recognition authentication. The businessCode stays fixed
 * in the path, the five arguments are appended as further query parameters, and the reply is
 * wrapped in QfcCodeResponse of FaceInfo.
 */
package com.midarel.ms.market.retrofit.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.company.FaceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyTncOCRService {

    //人脸识别认证
    @GET("manager.json?businessCode=memberapi.realName.person.face")
    Observable<QfcCodeResponse<FaceInfo>>goFaceAuth(@Query("callbackUrl") String callbackUrl, @Query("contextId") String contextId, @Query("faceauthMode") String faceauthMode, @Query("idNo") String idNo, @Query("name") String name);
}
