package com.midarel.eventbus.events;

/**
 * A plain text message; the optional value travels with it (e.g. a count).
 */
public class StrEvent {
    private String msg;
    private String value;

    public StrEvent(String msg) {
        this.msg = msg;
    }

    public StrEvent(String msg, String value) {
        this.msg = msg;
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }
}
