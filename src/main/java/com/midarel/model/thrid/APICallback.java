package com.midarel.model.thrid;

/**
 * Result of a call to a third-party (WeChat) API: the data on success, the message on failure.
 */
public interface APICallback<T> {

    void success(T data);

    void error(String error);
}
