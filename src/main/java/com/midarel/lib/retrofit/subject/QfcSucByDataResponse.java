package com.midarel.lib.retrofit.subject;

/**
 * Envelope of the verify calls: the data is the Boolean result; a response without data fails.
 */
public class QfcSucByDataResponse extends ObjResponse<Boolean> {
    @Override
    public boolean isSuccess() {
        return getData() != null;
    }
}
