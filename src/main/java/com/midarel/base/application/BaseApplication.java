/*
 * Gives static access to the running application, a handler on the main thread, and a list of open
 * activities. instance is set in onCreate; runUi runs work inline on the main thread or posts it
 * there; addActivity, removeActivity and exit manage the shared activity list.
 */
package com.midarel.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.midarel.lib.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Application base: the static app instance, the main-thread handler and the list of open activities.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate has run, so app() returns null before that.
     */
    private static BaseApplication instance;
    /**
     * Created at class load on the main looper, so every runnable it receives runs on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A plain ArrayList, so access is expected from the main thread; addActivity keeps entries
     * unique.
     */
    protected static final List<Activity> activitys = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication app() {
        return instance;
    }

    /** Theme color of the current skin. */
    public int getThemeColor() {
        return SkinCompatResources.getColor(this, R.color.theme_color);
    }

    public static void runUi(Runnable runnable) {
        // On the main thread the runnable runs at once, before runUi returns; from any other
        // thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void runUiDelayed(Runnable runnable, long delayMillis) {
        // Always queued, even when called on the main thread with a delay of 0.
        handler.postDelayed(runnable, delayMillis);
    }

    public static void addActivity(Activity activity) {
        if (!activitys.contains(activity)) {
            activitys.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    /** Finishes every open activity. */
    public static void exit() {
        // Looping over a copy keeps a removeActivity call made while activities finish from
        // breaking the iteration.
        for (Activity activity : new ArrayList<>(activitys)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop so the list is empty even if an activity never calls
        // removeActivity.
        activitys.clear();
    }
}
