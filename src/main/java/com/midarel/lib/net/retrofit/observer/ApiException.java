package com.midarel.lib.net.retrofit.observer;

/**
 * A business failure reported by the server: its code and message.
 */
public class ApiException extends RuntimeException {
    private final String errorCode;
    private final String errorMsg;

    public ApiException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
