package com.midarel.lib.retrofit.subject;

/**
 * Envelope with a numeric result code: success when code is "0" (or, without a code, status
 * "success"); the failure code is code.
 */
public class QfcCodeResponse<T> extends ObjResponse<T> {
    @Override
    public boolean isSuccess() {
        if (getCode() == null) {
            return super.isSuccess();
        }
        return "0".equals(getCode());
    }
}
