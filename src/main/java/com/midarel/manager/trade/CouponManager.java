/*
 * Fetches the user's coupon list and claims a coupon by id through a CouponService built by
 * RetrofitServiceManager. Both calls subscribe on the IO scheduler, deliver on the Android main
 * thread and forward the ProgressSubscriber callbacks to the caller's ServerResponseListener.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.CouponService;
import com.midarel.subject.coupon.MyCouponListSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponManager {

    /**
     * Eager singleton, created when the class loads and shared by all callers.
     */
    private static CouponManager couponManager = new CouponManager();
    /**
     * Unlike the trade managers, which borrow their service from TradeManager, this class creates
     * its own service from RetrofitServiceManager, once, together with the singleton.
     */
    private CouponService couponService = RetrofitServiceManager.getInstance().create(CouponService.class);

    private CouponManager() {

    }

    public static CouponManager getInstance() {
        return couponManager;
    }

    /**
     * 我的优惠券列表
     * @param context context
     * @param listener 回调
     */
    public void getMyCoupon(Context context, final ServerResponseListener<MyCouponListSubject> listener){
        // The whole MyCouponListSubject is passed on as received; no list is extracted or copied
        // here.
        couponService.getMyCouponList().map(new HttpResultFunc<MyCouponListSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<MyCouponListSubject>() {
                    @Override
                    public void onNext(MyCouponListSubject myCouponListSubject) {
                        listener.onSuccess(myCouponListSubject);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取优惠券
     * @param context context
     * @param couponId 优惠券ID
     * @param listener 回调
     */
    public void getCouponId(Context context, String couponId, final ServerResponseListener<String> listener) {
        // Claims the coupon named by couponId; the string the server returns is passed unchanged
        // to onSuccess.
        couponService.getCoupon(couponId).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String id) {
                        listener.onSuccess(id);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        // Errors that carry no server code arrive here and reach the listener
                        // without details.
                        listener.onError();
                    }
                }, context, false));
    }

}
