/*
 * Asks ShareService what a screen should share, keyed by a share type and the id of the shared
 * item. The resulting AppShareInfo goes to the listener on the main thread. One shared instance
 * holds the service proxy, and each request is tied to the calling activity's lifecycle.
 */
package com.midarel.manager.share;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.ShareService;
import com.midarel.model.share.AppShareInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches what to share for a screen.
 */
public class AppShareManager {

    private static AppShareManager appShareManager = new AppShareManager();

    public static AppShareManager getInstance() {
        return appShareManager;
    }

    private AppShareManager() {
    }

    private ShareService shareService = RetrofitServiceManager.getInstance().create(ShareService.class);

    /**
     * shareType and refId go to the server unchanged; neither is checked or defaulted here.
     */
    public void getAppShareInfo(RxAppCompatActivity activity, String shareType, String refId, final ServerResponseListener<AppShareInfo> listener) {
        shareService.getAppShareInfo(shareType, refId)
                .map(new HttpResultFunc<AppShareInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<AppShareInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<AppShareInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<AppShareInfo>() {
                            @Override
                            public void onNext(AppShareInfo o) {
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
}
