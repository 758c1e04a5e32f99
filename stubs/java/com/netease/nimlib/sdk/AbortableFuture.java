// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
