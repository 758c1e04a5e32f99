package com.midarel.service.pai.model;

public interface PaiMsgServerResponseListener<T> {
    /**
     * 请求成功的结果
     *
     * @param data
     * @param page
     */
    void onSuccess(T data, PaiMsgPage page);


    void onError();
    /**
     * Unlike onError, this carries the server's failure code and message.
     */
    void onFailed(String code, String msg);
}
