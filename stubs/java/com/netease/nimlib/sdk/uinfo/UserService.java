// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * User cards. The IM accounts are the app server's members, so a card is loaded from the server stand-in
 * (GET {qfc.server}/im/user?accid=..: the member's name and logo); without it a user is known by its account only.
 */
public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            list.add(getUserInfo(account));
        }
        return ResultFuture.success(list);
    }

    /** The user's card, loaded once. */
    public synchronized NimUserInfo getUserInfo(String account) {
        NimUserInfo info = users.get(account);
        if (info == null) users.put(account, info = load(account));
        return info;
    }

    private static NimUserInfo load(String account) {
        String server = System.getProperty("qfc.server");
        if (server == null || account == null) return new NimUserInfo(account);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/im/user?accid="
                    + URLEncoder.encode(account, "UTF-8")).openConnection();
            try (InputStream in = conn.getInputStream()) {
                JSONObject data = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)).getJSONObject("data");
                if (data != null) return new NimUserInfo(account, data.getString("name"), data.getString("avatar"));
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new NimUserInfo(account);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
