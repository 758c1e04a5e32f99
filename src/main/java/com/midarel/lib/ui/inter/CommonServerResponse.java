package com.midarel.lib.ui.inter;

/**
 * A ServerResponseListener that only needs onSuccess; failures and errors are ignored.
 */
public abstract class CommonServerResponse<T> implements ServerResponseListener<T> {
    @Override
    public void onFailed(String code, String msg) {
    }

    @Override
    public void onError() {
    }
}
