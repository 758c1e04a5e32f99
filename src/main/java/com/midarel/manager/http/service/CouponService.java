package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.subject.coupon.MyCouponListSubject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Coupons.
 */
public interface CouponService {

    /**
     * 我的优惠券
     */
    @GET("manager.json?businessCode=openapi.member.coupon.list")
    Observable<ObjResponse<MyCouponListSubject>> getMyCouponList();

    /**
     * 领取优惠券
     */
    @GET("manager.json?businessCode=openapi.member.coupon.receive")
    Observable<ObjResponse<String>> getCoupon(@Query("couponId") String couponId);
}
