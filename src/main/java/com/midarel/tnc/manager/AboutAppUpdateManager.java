/*
 * Fetches the app's update info through the MainService that RecommendManager owns, caches it in
 * this singleton, and compares its package version with the installed versionName.
 * getAppUpdate(Context, listener) must succeed before getAppIsUpdate can return true, because the
 * check reads only the cached value. The request runs on an io thread and reports on the main
 * thread. It is bound to the activity's DESTROY event, so the context passed in must be a
 * LifecycleProvider or the cast throws ClassCastException.
 */
package com.midarel.tnc.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigInteger;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.main.AppUpdateInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于界面App更新检测
 */

public class AboutAppUpdateManager {

    /**
     * Created eagerly at class load. Every caller of getInstance shares this one instance, and so
     * shares the same cached update info.
     */
    private static AboutAppUpdateManager appUpdateManager = new AboutAppUpdateManager();

    public static AboutAppUpdateManager getInstance() {
        return appUpdateManager;
    }

    /**
     * Null until a fetch succeeds or setAppUpdate is called. A failed fetch leaves the previous
     * value in place.
     */
    private AppUpdateInfo appUpdate;

    public AppUpdateInfo getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(AppUpdateInfo appUpdate) {
        this.appUpdate = appUpdate;
    }

    /**
     * The "qfc" argument is sent as given. On success the result is cached and true is reported.
     * Failure and error go straight to the listener and leave the cached value untouched.
     */
    public void getAppUpdate(Context context, final ServerResponseListener<Boolean> listener) {
        RecommendManager.getInstance().getMainService().getAppUpdateInfo("qfc")
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<AppUpdateInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<AppUpdateInfo>() {
                    @Override
                    public void onNext(AppUpdateInfo appUpdateInfo) {
                        // Stored before notifying, so the listener can call getAppIsUpdate inside
                        // onSuccess and see the new data.
                        appUpdate = appUpdateInfo;
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        listener.onFailed(errMsg, errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * True only when both versions are known and the remote version is higher than the
     * installed one, compared part by part (numeric parts as numbers, others ignoring case).
     * It stays false until a fetch has succeeded.
     */
    public boolean getAppIsUpdate(Context context) {
        // The null checks run first because compareVersion splits its arguments and would throw on
        // null. getVersion is looked up again for the comparison.
        return appUpdate != null && getVersion(context) != null && appUpdate.getPackageVersion() != null
                && compareVersion(appUpdate.getPackageVersion(), getVersion(context)) > 0;
    }

    /**
     * Splits on dots and compares part by part, padding the shorter version with "0". For example,
     * "1.10" vs "1.9" gives 10 > 9, so the result is positive, and "1.2" vs "1.2.0" ends at 0.
     * Digit runs go through BigInteger, so very long parts cannot overflow.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            // If either part contains a non-digit, both are compared as text ignoring case. So
            // "10" vs "9b" is negative, because '1' sorts before '9'.
            int c = p.matches("\\d+") && q.matches("\\d+")
                    ? new BigInteger(p).compareTo(new BigInteger(q)) : p.compareToIgnoreCase(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Any exception from the package lookup is printed and swallowed, so callers get null rather
     * than an error.
     */
    public String getVersion(Context context) {
        String version = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            version = packageInfo.versionName;
            if (version != null) {
                return version;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
