package com.midarel.lib.ui.inter;

/**
 * Hands one value back to the caller.
 */
public interface DataResponseListener<T> {
    void response(T t);
}
