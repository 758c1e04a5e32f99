/*
 * Fetches the viewer count information for a live room. One eagerly created instance owns a
 * Retrofit service proxy. getLivePersonNum sends the request, unwraps the response and runs the
 * work off the main thread. It then passes the result, a server failure or an error to the
 * caller's listener on the main thread, and stops once the hosting activity is destroyed.
 */
package com.midarel.nim.live.manager;

import android.content.Context;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc: 云信直播 manager
 *
 */
public class LiveNimManager {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static LiveNimManager liveManager = new LiveNimManager();

    private LiveNimService liveService;


    private LiveNimManager() {
        liveService = RetrofitServiceManager.getInstance().create(LiveNimService.class);
    }

    public static LiveNimManager getInstance() {
        return liveManager;
    }


    /**
     * context must implement LifecycleProvider, or the cast inside compose throws
     * ClassCastException; the same context is also handed to ProgressSubscriber.
     */
    public void getLivePersonNum(Context context, String roomId, final ServerResponseListener<PersonNumInfo> listener) {
        // The request and its disposal run on the io scheduler while callbacks run on the main
        // thread; binding until DESTROY ends the subscription, so no listener call arrives after
        // the activity is gone.
        liveService.getLivePersonNum(roomId)
                .map(new HttpResultFunc<PersonNumInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PersonNumInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<PersonNumInfo>() {
                    @Override
                    public void onNext(PersonNumInfo mPersonnumInfo) {
                        listener.onSuccess(mPersonnumInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);

                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

}
