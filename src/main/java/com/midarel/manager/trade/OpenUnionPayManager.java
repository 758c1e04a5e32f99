/*
 * Sends the two requests of a union pay withdrawal through one shared UnionPayService and reports
 * each outcome to a ServerResponseListener. Both methods build the same Rx chain. The service call
 * is mapped through BaseHttpResultFunc, runs on the IO scheduler and is delivered on the Android
 * main thread. A binding ends the subscription when the activity is destroyed, and a
 * ProgressSubscriber forwards its callbacks to the listener. The single instance, and with it the
 * service, is created when the class is first initialized.
 */
package com.midarel.manager.trade;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.UnionPayService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Withdrawal from the union pay account.
 */
public class OpenUnionPayManager {

    /**
     * Created eagerly at class initialization, and the private constructor keeps this the only
     * instance. Building it also runs the unionPayService initializer below.
     */
    private static OpenUnionPayManager openUnionPayManager = new OpenUnionPayManager();

    public static OpenUnionPayManager getInstance() {
        return openUnionPayManager;
    }

    private OpenUnionPayManager() {
    }

    /**
     * Created once by RetrofitServiceManager while the singleton is constructed, so both requests
     * share this service object.
     */
    private UnionPayService unionPayService = RetrofitServiceManager.getInstance().create(UnionPayService.class);

    public void sendWithdrawValidCode(RxAppCompatActivity activity, final ServerResponseListener<Boolean> listener) {
        // unsubscribeOn keeps disposal of the request on the IO scheduler as well. Because of the
        // DESTROY binding, none of the listener's callbacks run after the activity is destroyed.
        unionPayService.sendWithdrawValidCode()
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                            @Override
                            public void onNext(Boolean o) {
                                // The listener must be non-null, because every callback here calls
                                // it without a check.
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

    public void goWithdraw(RxAppCompatActivity activity, String validCode, final ServerResponseListener<Boolean> listener) {
        // The method name string goes to the service together with the code. This class neither
        // checks the code nor ties it to an earlier sendWithdrawValidCode call.
        unionPayService.goWithdraw("memberapi.trade.unionpay.withdraw", validCode)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The String payload is ignored, so any successful result is
                                // reported as true.
                                listener.onSuccess(true);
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
}
