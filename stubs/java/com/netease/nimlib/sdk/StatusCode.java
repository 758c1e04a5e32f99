// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

/** Online status. Numbering is this stand-in's own. */
public enum StatusCode {
    UNLOGIN(0), LOGINING(1), LOGINED(2), NET_BROKEN(3), KICKOUT(4), KICK_BY_OTHER_CLIENT(5), FORBIDDEN(6), PWD_ERROR(7);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Needs an explicit login call. */
    public boolean shouldReLogin() {
        return this == UNLOGIN;
    }

    /** Logged out by the server side; no automatic login follows. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
