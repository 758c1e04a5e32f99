/*
 * Makes the shop payment requests of ShopPayService: the payment info for a given shopYears value,
 * starting a payment, and the list of past payment records. Each method subscribes on the IO
 * scheduler, delivers on the main thread through a ProgressSubscriber and forwards success,
 * failure and error unchanged to the caller's ServerResponseListener. No state is kept between
 * calls apart from the single shared service, and each subscription ends when the calling activity
 * is destroyed.
 */
package com.midarel.manager.company;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.ShopPayService;
import com.midarel.model.company.pay.PayRecordInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Shop (cloud store) payment calls of ShopPayService.
 */
public class ShopPayManager {

    /**
     * Eager singleton; the service field below is set when this instance is constructed, on first
     * use of the class.
     */
    private static ShopPayManager shopPayManager = new ShopPayManager();

    public static ShopPayManager getInstance() {
        return shopPayManager;
    }

    private ShopPayManager() {
    }

    /**
     * Shared by every call; the manager adds no caching or locking around it.
     */
    private ShopPayService shopPayService = RetrofitServiceManager.getInstance().create(ShopPayService.class);

    /**
     * shopYears is passed through as given, and HttpResultFunc maps the response to a
     * PayRecordInfo before the subscriber sees it.
     */
    public void getShopPayInfo(RxAppCompatActivity activity, String shopYears, final ServerResponseListener<PayRecordInfo> listener) {
        shopPayService.getShopPayInfo(shopYears)
                .map(new HttpResultFunc<PayRecordInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<PayRecordInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PayRecordInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PayRecordInfo>() {
                            @Override
                            public void onNext(PayRecordInfo o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, activity, false));
    }

    /**
     * Unlike the two read calls, this one passes true as the last ProgressSubscriber argument.
     */
    public void goPay(RxAppCompatActivity activity, String payFlowCode, String salesCode, final ServerResponseListener<String> listener) {
        shopPayService.goPay(payFlowCode, salesCode)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The String result is handed over exactly as received.
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, activity, true));
    }

    /**
     * Needs only the activity and the listener. The result is an ArrayList of the same
     * PayRecordInfo type that getShopPayInfo returns singly.
     */
    public void getPayRecordList(RxAppCompatActivity activity, final ServerResponseListener<ArrayList<PayRecordInfo>> listener) {
        shopPayService.getPayRecordList()
                .map(new HttpResultFunc<ArrayList<PayRecordInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ArrayList<PayRecordInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<PayRecordInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<PayRecordInfo>>() {
                            @Override
                            public void onNext(ArrayList<PayRecordInfo> o) {
                                // observeOn(mainThread) comes after subscribeOn in the chain, so
                                // this runs on the main thread and the listener may touch views
                                // directly.
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, activity, false));
    }
}
