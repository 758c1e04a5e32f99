package com.midarel.ms.market.retrofit.response;

import com.midarel.lib.retrofit.subject.ObjResponse;

/**
 * Envelope of the e-sign OCR API: success when code is "0"; its text comes as "message".
 */
public class ESignResponse<T> extends ObjResponse<T> {

    @Override
    public boolean isSuccess() {
        return "0".equals(getCode());
    }

    @Override
    public String getErrorCode() {
        return getCode();
    }

    public void setMessage(String message) {
        setMsg(message);
    }
}
