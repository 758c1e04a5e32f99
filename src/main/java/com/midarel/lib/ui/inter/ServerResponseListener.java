package com.midarel.lib.ui.inter;

/**
 * Result of a server call: the unwrapped data, a business failure (code, message) or a network error.
 */
public interface ServerResponseListener<T> {
    void onSuccess(T t);

    void onFailed(String code, String msg);

    void onError();
}
