// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in internal: the observers registered for one kind of event. */
public class Observers<T> {
    private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void dispatch(final T event) {
        for (final Observer<T> o : list) {
            ResultFuture.runOnMain(() -> o.onEvent(event));
        }
    }
}
