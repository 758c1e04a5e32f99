/*
 * Turns Retrofit response observables into calls on a listener. Each method maps the wrapped
 * response to its payload with BaseHttpResultFunc and runs the request on the io scheduler. It
 * delivers results on the Android main thread, and if the context is an RxAppCompatActivity it
 * ties the stream to that activity's DESTROY event. A ProgressSubscriber then forwards success,
 * coded failure and error to the listener. The variants differ only in the response wrapper they
 * accept, whether they split a PageData into a list plus an MspPage, and the arguments they give
 * ProgressSubscriber.
 */
package com.midarel.manager;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.MQfcResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Holds no fields, so every call builds and owns its own independent subscription and the methods
 * can be used from any subclass instance without setup or call order.
 */
public class BaseHttpManager {

    /**
     * Handles QfcSucByBCodeResponse wrappers and passes false as the ProgressSubscriber's final
     * flag; subclasses pick this variant when their service method returns that wrapper type.
     */
    protected <R> void doObservable(final Context context, Observable<QfcSucByBCodeResponse<R>> observable,
                                    final ServerResponseListener<R> listener) {
        // subscribeOn(io) runs the request off the main thread and unsubscribeOn(io) keeps
        // disposal there too; observeOn(mainThread) comes after the map, so only the listener
        // callbacks run on the main thread.
        Observable<R> resultO
                = observable.map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only an RxAppCompatActivity context gets the DESTROY binding; the cast to
        // LifecycleProvider relies on that class being one. Any other context, such as an
        // application context, leaves the stream running, and the listener can still be called
        // after the screen is gone.
        if (context != null && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<R>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Each callback dereferences the listener only when an event arrives, so a null listener
        // does not fail here but throws later on the main thread.
        ProgressSubscriber<R> subscriber = new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
            @Override
            public void onNext(R r) {
                listener.onSuccess(r);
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
        }, context, false);
        // The whole chain above only describes the work; this subscription is what starts it.
        resultO.subscribe(subscriber);
    }

    /**
     * Same flow as doObservable but for MQfcResponse wrappers. It uses the three-argument
     * ProgressSubscriber constructor without the boolean, so whatever default that constructor
     * applies is used instead of false.
     */
    protected <R> void doObservable2(final Context context, Observable<MQfcResponse<R>> observable,
                                     final ServerResponseListener<R> listener) {
        Observable<R> resultO
                = observable.map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<R>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<R>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
                    @Override
                    public void onNext(R r) {
                        listener.onSuccess(r);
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
                }, context);
        resultO.subscribe(subscriber);
    }

    /**
     * Same flow for QfcCodeResponse wrappers with the flag set to false; subclasses may override
     * it, so callers through a subclass may get a different flag.
     */
    protected <R> void doObservable3(final Context context, Observable<QfcCodeResponse<R>> observable,
                                     final ServerResponseListener<R> listener) {


        Observable<R> resultO
                = observable.map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<R>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<R>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
                    @Override
                    public void onNext(R r) {
                        listener.onSuccess(r);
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
                }, context, false);
        resultO.subscribe(subscriber);
    }


    /**
     * Paged variant: the payload is a PageData, and the listener receives its list and paging
     * information separately rather than the PageData itself.
     */
    protected <R> void doListObservable(final Context context, Observable<QfcSucByBCodeResponse<PageData<R>>> observable,
                                        final MspServerResponseListener<ArrayList<R>> listener) {
        Observable<PageData<R>> resultO
                = observable.map(new BaseHttpResultFunc<PageData<R>>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<PageData<R>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<PageData<R>>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<R>>() {
                    @Override
                    public void onNext(PageData<R> r) {
                        // The list and the MspPage both come from the same PageData, so the caller
                        // can update its page state from this one response; a null PageData here
                        // would throw before the listener is reached.
                        listener.onSuccess(r.getList(), new MspPage(r));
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
                }, context, false);
        resultO.subscribe(subscriber);
    }

    /**
     * Paged variant for QfcCodeResponse wrappers; dropping the explicit null check changes
     * nothing, because instanceof is already false for null.
     */
    protected <R> void doListObservable2(final Context context, Observable<QfcCodeResponse<PageData<R>>> observable,
                                         final MspServerResponseListener<ArrayList<R>> listener) {
        Observable<PageData<R>> resultO
                = observable.map(new BaseHttpResultFunc<PageData<R>>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<PageData<R>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<PageData<R>>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<R>>() {
                    @Override
                    public void onNext(PageData<R> r) {
                        listener.onSuccess(r.getList(), new MspPage(r));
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
                }, context, false);
        resultO.subscribe(subscriber);
    }

    /**
     * Paged variant for QfcBCodeResponse wrappers, otherwise identical to doListObservable2,
     * including the false flag.
     */
    protected <R> void doListObservable3(final Context context, Observable<QfcBCodeResponse<PageData<R>>> observable,
                                         final MspServerResponseListener<ArrayList<R>> listener) {
        Observable<PageData<R>> resultO
                = observable.map(new BaseHttpResultFunc<PageData<R>>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<PageData<R>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<PageData<R>>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<R>>() {
                    @Override
                    public void onNext(PageData<R> r) {
                        listener.onSuccess(r.getList(), new MspPage(r));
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
                }, context, false);
        resultO.subscribe(subscriber);
    }
}
