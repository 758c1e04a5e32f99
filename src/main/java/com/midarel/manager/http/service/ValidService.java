package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByDataResponse;
import com.midarel.model.company.FaceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description 实名认证
 */
public interface ValidService {
    /**
     * 客户身份验证
     *
     * @param idCard
     * @param name
     * @return
     */
    @GET("manager.json?businessCode=memberapi.realName.person.verify")
    Observable<QfcSucByDataResponse> personValid(@Query("idCard") String idCard, @Query("name") String name);

    /**
     * 企业信息验证
     *
     * @param legalRepName
     * @param compName
     * @param orgCode
     * @return
     */
    @GET("manager.json?businessCode=memberapi.realName.enterprise.verify")
    Observable<QfcSucByDataResponse> businessValid(@Query("legalRepName") String legalRepName, @Query("name") String compName, @Query("orgCode") String orgCode);

    /**
     * @param callbackUrl 成功回调地址
     * @param contextId   会话外部业务标识（业务流水号 唯一）
     * @param mode        支付宝人脸认证模式
     * @param idNo        证件号
     * @param name        姓名
     * @return
     */
    @GET("manager.json?businessCode=memberapi.realName.person.face")
    Observable<QfcBCodeResponse<FaceInfo>> faceValid(@Query("callbackUrl") String callbackUrl, @Query("contextId") String contextId, @Query("faceauthMode") String mode, @Query("idNo") String idNo, @Query("name") String name);
}
