/*
 * Wraps the base progress subscriber so that a request failing with a "please log in" API error
 * also opens the login screen. Each constructor forwards its arguments unchanged to the base, so
 * listener calls and progress handling stay with the base. Only onError adds behaviour here.
 */
package com.midarel.lib.retrofit.observer;

import android.content.Context;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.route.arouter.ARouterHelper;

public class ProgressSubscriber<T> extends BaseProgressSubscriber<T> {

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context) {
        super(mSubscriberOnNextListener,context);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener,
                               SubscriberOnErrorListener mSubscriberOnErrorListener,
                               Context context){
        super(mSubscriberOnNextListener,mSubscriberOnErrorListener,context);
    }
    /**
     * The cancel flag is forwarded as given; what it controls is decided by the base class.
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener,
                               Context context, boolean cancel) {
        super(mSubscriberOnNextListener,context,cancel);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener,
                               SubscriberOnErrorListener mSubscriberOnErrorListener,
                               Context context, boolean cancel){
        super(mSubscriberOnNextListener,mSubscriberOnErrorListener,context,cancel);
    }
    /**
     * These two overloads take a failed-listener rather than an error-listener. They are the only
     * constructors passing the listener that onError checks before it redirects.
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener,
                               SubscriberOnFailedListener mSubscriberOnFailedListener,
                               Context context) {
        super(mSubscriberOnNextListener, mSubscriberOnFailedListener,context);
    }
    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener,
                               SubscriberOnFailedListener mSubscriberOnFailedListener,
                               Context context, boolean cancel) {
        super(mSubscriberOnNextListener, mSubscriberOnFailedListener,context,cancel);
    }
    @Override
    public void onError(Throwable e) {
        // The base handling runs first and runs for every error, so the redirect is added after it
        // rather than replacing it.
        super.onError(e);
        // The login redirect fires only for subscribers built with a SubscriberOnFailedListener,
        // and only for an ApiException; every other error gets the base handling alone.
        if (mSubscriberOnFailedListener != null && e instanceof ApiException) {
            // This is an exact, case-sensitive match on the message text, so reworded server text
            // or a null message never navigates.
            if ("请先登录".equals(((ApiException) e).getErrorMsg())) {
                // The route string must match the path registered for the login screen, because
                // the navigation is resolved by that path alone.
                ARouterHelper.build("/activity_login/login")
                        .navigation();
            }
        }
    }
}
