package com.midarel.lib.retrofit.subject;

/**
 * Envelope whose failure is told by its business code: success when status is "success",
 * otherwise the failure code is bCode.
 */
public class QfcBCodeResponse<T> extends ObjResponse<T> {
    @Override
    public String getErrorCode() {
        return getbCode() != null ? getbCode() : super.getErrorCode();
    }
}
