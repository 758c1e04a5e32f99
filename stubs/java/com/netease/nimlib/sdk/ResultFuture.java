// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/** Stand-in internal: an already finished request; the callback is posted to the main thread, answering later as a server does. */
public class ResultFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private ResultFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> ResultFuture<T> success(T result) {
        return new ResultFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> ResultFuture<T> failed(int code) {
        return new ResultFuture<>(code, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        return false;
    }

    /** Runs now when on the main thread, else posts to it. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
