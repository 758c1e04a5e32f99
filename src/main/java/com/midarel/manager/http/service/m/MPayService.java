/*
 * Retrofit interface for placing a payment order: goMPay posts the order id, attached data and
 * message type as form fields to an endpoint whose businessCode query is fixed, and emits the
 * wrapped string response.
 */
package com.midarel.manager.http.service.m;

import com.midarel.lib.retrofit.subject.MQfcResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MPayService {

    /**
     * 银联下单
     */
    @FormUrlEncoded
    @POST("unionPay/app/order?businessCode=tnc_shop_purchase")
    Observable<MQfcResponse<String>> goMPay(@Field("merOrderId") String merOrderId,
                                            @Field("attachedData") String attachedData,
                                            @Field("msgType") String msgType);

}
