/*
 * Declares Retrofit calls for UnionPay account binding and withdrawals, all sent to manager.json.
 * Form-encoded POSTs put the operation in the body, either as the businessCode field of goWithdraw
 * or inside a caller-built FieldMap. GETs and the JSON POSTs fix businessCode in the URL query
 * instead. Binding data can be saved as form fields through saveUnionInfo or as a JSON RequestBody
 * through saveUnionInfoByJson, and each call returns an RxJava Observable.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcNoDataResponse;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.model.trade.union.UnionBankInfo;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.model.trade.union.withdraw.WithdrawRecordInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 银联支付接口
 */
public interface UnionPayService {

    /**
     * 提现
     *
     * @return
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse>
    goWithdraw(@Field("businessCode") String businessCode, @Field("withdrawValidCode") String withdrawValidCode);

    /**
     * 发送验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse>
    sendVerifyRequest(@FieldMap HashMap<String, String> params);

    /**
     * This sends no parameters of its own, and the businessCode in the GET query picks the
     * operation. That differs from sendVerifyRequest, whose path names no businessCode, so its
     * operation comes only from the posted map. The Boolean inside QfcBCodeResponse carries the
     * reply.
     */
    @GET("manager.json?businessCode=memberapi.fund.drawal.verifyCode")
    Observable<QfcBCodeResponse<Boolean>>
    sendWithdrawValidCode();

    /**
     * 上传图片到银联
     *
     * @return
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse>
    uploadPic2Union(@FieldMap HashMap<String, String> params);

    /**
     * 查询分行信息
     *
     * @param bankKeyword
     * @return
     */
    @GET("manager.json?businessCode=memberapi.trade.unionpay.branch.search")
    Observable<QfcCodeResponse<ArrayList<UnionBankInfo>>>
    searchBranchBank(@Query("bankKeyword") String bankKeyword, @Query("cityRegionCode") String cityRegionCode);

    /**
     * 保存绑定的银联信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse>
    saveUnionInfo(@FieldMap HashMap<String, String> params);

    /**
     * The Headers annotation sets the JSON content type explicitly. Retrofit writes a RequestBody
     * parameter as it is, with no converter, so the caller must build the body already serialized.
     * businessCode stays in the query because nothing here is form-encoded.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.trade.unionpay.complex.jsonUpload")
    Observable<QfcNoDataResponse>
    saveUnionInfoByJson(@Body RequestBody json);

    /**
     * This uses the same JSON POST pattern as saveUnionInfoByJson, and only the businessCode
     * differs. Picture data therefore travels in a caller-built RequestBody, rather than the form
     * map that uploadPic2Union posts.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.trade.unionpay.pic.save")
    Observable<QfcNoDataResponse>
    saveUnionPic(@Body RequestBody json);

    /**
     * 获取银联账号详情
     *
     * @return
     */
    @GET("manager.json?businessCode=memberapi.trade.unionpay.account.detail")
    Observable<QfcCodeResponse<UnionAccountInfo>>
    getUnionAccountDetailInfo();

    /**
     * 获取提现列表
     */
    @GET("manager.json?businessCode=memberapi.trade.unionpay.withdraw.page")
    Observable<QfcBCodeResponse<PageData<WithdrawRecordInfo>>> getWithdrawList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取提现账户
     */
    @GET("manager.json?businessCode=memberapi.transact.setting.info")
    Observable<QfcBCodeResponse<WithdrawAccountInfo>> getTransactInfo();

    /**
     * 证件审核
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcCodeResponse<String>>
    verifyUnionInfoByPay(@FieldMap HashMap<String, String> params);

    /**
     * 微信提现接口
     */
    @GET("manager.json?businessCode=openapi.order.wxpaymini")
    Observable<QfcBCodeResponse<String>> payByWxMini(@Query("drawalAmount") String drawalAmount, @Query("verifyCode") String code);
    /**
     * 支付宝提现接口
     */
    @GET("manager.json?businessCode=openapi.order.alipaymini")
    Observable<QfcBCodeResponse<String>> payByAliMini(@Query("orderId") String orderId, @Query("returnUrl") String returnurl);

}
