/*
 * Submits one piece of user feedback (content, suggestion type and related company id) through
 * MainService and reports the outcome to a Boolean listener on the main thread. The request is
 * bound to the calling activity, so it stops when that activity is destroyed.
 */
package com.midarel.manager.opinion;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.MainService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends feedback and reports.
 */
public class OpinionManager {

    private static OpinionManager opinionManager = new OpinionManager();

    public static OpinionManager getInstance() {
        return opinionManager;
    }

    private OpinionManager() {
    }

    /**
     * Built once when the singleton is created; every call reuses the same MainService proxy.
     */
    private MainService mainService = RetrofitServiceManager.getInstance().create(MainService.class);

    public void goOpinion(RxAppCompatActivity activity, String content, String suggestionType, String refCompanyId, final ServerResponseListener<Boolean> listener) {
        mainService.saveOpinion(content, suggestionType, refCompanyId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The server's string reply is ignored: any successful answer
                                // becomes true, and failures go to onFailed or onError instead, so
                                // the listener never receives false.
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
