package com.midarel.lib.util.validate;

/**
 * Outcome of a validation: success, or the message to show.
 */
public class Result {
    private final boolean success;
    private final String message;

    public Result(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
