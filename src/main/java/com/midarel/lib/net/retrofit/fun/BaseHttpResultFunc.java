package com.midarel.lib.net.retrofit.fun;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps a response envelope: its data on success, otherwise an ApiException with the
 * envelope's failure code and message.
 */
public class BaseHttpResultFunc<T> implements Function<ObjResponse<? extends T>, T> {
    @Override
    public T apply(ObjResponse<? extends T> response) {
        if (!response.isSuccess()) {
            throw new ApiException(response.getErrorCode(), response.getMsg());
        }
        return response.getData();
    }
}
