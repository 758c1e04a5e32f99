// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** User cards. Without the IM server a fetched user is known by its account only. */
public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = users.get(account);
            if (info == null) {
                info = new NimUserInfo(account);
                users.put(account, info);
            }
            list.add(info);
        }
        return ResultFuture.success(list);
    }

    /** Cached user, or null before a fetch. */
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }
}
