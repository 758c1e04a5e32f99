/*
 * Posts a short toast through MyApplication.runUi with the application context, so it can be
 * called from any thread and the toast holds no activity.
 */
package com.midarel.lib.utils;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;

/**
 * Short toasts, shown on the main thread.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        showToast(MyApplication.app(), msg);
    }

    public static void showToast(Context context, String msg) {
        final Context ctx = context.getApplicationContext();
        MyApplication.runUi(() -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
    }
}
