/*
 * Fetches the category list for a product from a Retrofit service and reports the outcome to a
 * listener the caller supplies. One instance is built when the class loads and is reached through
 * getInstance; it holds the service created once in the private constructor. getProcess unwraps
 * the HTTP result and sends the request on an IO thread. It delivers callbacks on the Android main
 * thread and stops when the activity passed as context is destroyed.
 */
package com.midarel.manager.process;

import android.content.Context;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.FindProcessService;
import com.midarel.model.process.CateListInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FindProcessManager {
    private static FindProcessManager findProcessManager = new FindProcessManager();

    public static FindProcessManager getInstance() {
        return findProcessManager;
    }

    private FindProcessService service;

    private FindProcessManager() {
        service = RetrofitServiceManager.getInstance().create(FindProcessService.class);
    }

    /**
     * The context must implement LifecycleProvider, because it is cast for lifecycle binding; any
     * other Context fails with a ClassCastException. The subscriber's success, failure and error
     * outcomes map one to one onto the listener's onSuccess, onFailed and onError.
     */
    public void getProcess(Context context, String productId, final ServerResponseListener<ArrayList<CateListInfo>> listener) {
        service.getProcess(productId).map(new BaseHttpResultFunc<ArrayList<CateListInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CateListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CateListInfo>>() {
                    @Override
                    public void onNext(ArrayList<CateListInfo> cateListInfos) {
                        listener.onSuccess(cateListInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorData) {
                        listener.onFailed(code, errorData);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }
}
