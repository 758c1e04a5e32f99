/*
 * Runs the network calls for activities a shop can register products in, through one shared
 * ActivityService, and passes each result to a ServerResponseListener on the main thread. The last
 * list returned by getActivityList is kept, and getActivityProList uses it to choose
 * currentActivityInfo. That list must therefore be loaded first for the current activity to be
 * set. Saving and withdrawing an entry share send. Every call is bound to the calling activity and
 * is disposed when that activity is destroyed.
 */
package com.midarel.manager.activity;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.ActivityService;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.model.activity.ActivityProInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Activities the shop can register products for.
 */
public class ActivityManager {

    /**
     * Created eagerly when the class loads; the instance fields below, including the service, are
     * set up by this constructor call.
     */
    private static ActivityManager activityManager = new ActivityManager();

    public static ActivityManager getInstance() {
        return activityManager;
    }

    private ActivityManager() {
    }

    /**
     * One service proxy serves every request this manager makes.
     */
    private ActivityService activityService = RetrofitServiceManager.getInstance().create(ActivityService.class);
    /** Last loaded activity list. */
    private ArrayList<ActivityInfo> activityList;
    /**
     * Stays null until getActivityProList finds a matching id, and keeps its old value when a
     * later call finds none.
     */
    private ActivityInfo currentActivityInfo;

    public ActivityInfo getCurrentActivityInfo() {
        return currentActivityInfo;
    }

    /**
     * The query runs on the IO scheduler and delivers on the main thread, after HttpResultFunc has
     * mapped the response to the list. bindUntilEvent(DESTROY) drops the subscription when the
     * activity is destroyed, so the listener is not called after that. The last ProgressSubscriber
     * argument is false here, as in the product-list call, and true in send.
     */
    public void getActivityList(RxAppCompatActivity activity, final ServerResponseListener<ArrayList<ActivityInfo>> listener) {
        activityService.getActivityList()
                .map(new HttpResultFunc<ArrayList<ActivityInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ArrayList<ActivityInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ActivityInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ActivityInfo>>() {
                            @Override
                            public void onNext(ArrayList<ActivityInfo> o) {
                                // Stored before the listener runs, so a listener that goes
                                // straight on to getActivityProList can already match against this
                                // list.
                                activityList = o;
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

    public void getActivityProList(RxAppCompatActivity activity, String activityId, String auditStatus, final ServerResponseListener<ArrayList<ActivityProInfo>> listener) {
        // The activity whose products are shown becomes the current one.
        if (activityList != null) {
            // Scans the whole list without stopping, so if two entries share an id the later one
            // wins. A null activityId never matches, since equals(null) is false.
            for (ActivityInfo info : activityList) {
                if (info.getActivityId() != null && info.getActivityId().equals(activityId)) {
                    currentActivityInfo = info;
                }
            }
        }
        // The request is sent whether or not a match was found above; when none was,
        // currentActivityInfo keeps whatever it held before.
        activityService.getActivityProList(activityId, auditStatus)
                .map(new HttpResultFunc<ArrayList<ActivityProInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ArrayList<ActivityProInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ActivityProInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ActivityProInfo>>() {
                            @Override
                            public void onNext(ArrayList<ActivityProInfo> o) {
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
     * Builds the save call from its four values and hands it to send, which subscribes to it.
     */
    public void saveActivityPro(RxAppCompatActivity activity, String activityId, String productIds, String contactName, String phone, final ServerResponseListener<String> listener) {
        send(activity, activityService.saveActivityPro(activityId, productIds, contactName, phone), listener);
    }

    public void quitActivityPro(RxAppCompatActivity activity, String activityProductId, final ServerResponseListener<String> listener) {
        send(activity, activityService.quitActivityPro(activityProductId), listener);
    }

    /** An entry's save or withdrawal: its answer on the main thread, with the progress dialog, to the listener. */
    private void send(RxAppCompatActivity activity, Observable<ObjResponse<String>> call, final ServerResponseListener<String> listener) {
        // HttpResultFunc maps ObjResponse<String> to its String payload. Failures reach the
        // listener as onFailed with a code and message, or as onError, both passed through
        // unchanged.
        call.map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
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
