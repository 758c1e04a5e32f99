// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.Observers;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    final Observers<StatusCode> online = new Observers<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        online.register(observer, register);
    }
}
