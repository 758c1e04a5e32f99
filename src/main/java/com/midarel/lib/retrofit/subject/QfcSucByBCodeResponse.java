package com.midarel.lib.retrofit.subject;

/**
 * Envelope whose success is judged by the business code: bCode "success" or ending in "_success"
 * (e.g. "contact_success"); status "success" also counts when no bCode is sent.
 */
public class QfcSucByBCodeResponse<T> extends QfcBCodeResponse<T> {
    @Override
    public boolean isSuccess() {
        String bCode = getbCode();
        if (bCode == null) {
            return super.isSuccess();
        }
        return SUCCESS.equals(bCode) || bCode.endsWith("_" + SUCCESS);
    }
}
