// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
