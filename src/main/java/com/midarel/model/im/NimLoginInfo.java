package com.midarel.model.im;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The IM account and token of the logged-in user, ready for the IM login.
 */
public class NimLoginInfo extends LoginInfo {

    public NimLoginInfo(String account, String token) {
        super(account, token);
    }
}
