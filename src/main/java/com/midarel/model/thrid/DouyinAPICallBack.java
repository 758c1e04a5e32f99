package com.midarel.model.thrid;

/**
 * Result of a call to the Douyin API: two values on success (e.g. access token and open id),
 * the message on failure.
 */
public interface DouyinAPICallBack<T> {

    void success(T data, T data2);

    void error(String error);
}
