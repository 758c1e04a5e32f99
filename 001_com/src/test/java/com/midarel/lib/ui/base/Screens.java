package com.midarel.lib.ui.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.manager.login.LoginStep;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the screen tests: start a screen, read what it shows, pull a list down as a finger does. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> type, Bundle extras) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras == null ? new Bundle() : extras));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** All texts of the visible TextViews under v, one per line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Waits (at most 10 s, idling the main looper) until the view tree under v shows the text. */
    public static boolean shows(View v, String text) {
        try {
            LoginStep.await(() -> texts(v).contains(text));
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Drags from the top of the view 200dp down and lets go, as a finger pulls a list to refresh it. */
    public static void pullDown(View v) {
        float d = v.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        int[] ys = {5, 25, 60, 120, 200};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0] * d, 0));
        for (int i = 1; i < ys.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, ys[i] * d, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, ys[ys.length - 1] * d, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
