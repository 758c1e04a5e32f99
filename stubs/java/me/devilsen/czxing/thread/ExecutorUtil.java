// Stand-in for czxing's ExecutorUtil: runs work on the main thread.
package me.devilsen.czxing.thread;

import android.os.Handler;
import android.os.Looper;

public class ExecutorUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
