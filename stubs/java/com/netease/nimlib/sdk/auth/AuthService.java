// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.StatusCode;

/** Login accepts the account/token the app's server issued (no IM server to check the token). */
public class AuthService {
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return ResultFuture.failed(ResponseCode.RES_EPASSWORD);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return ResultFuture.success(info);
    }

    public void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    /** Stand-in internal: current status and account. */
    public StatusCode getStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }

    private void setStatus(StatusCode code) {
        status = code;
        NIMClient.getService(AuthServiceObserver.class).online.dispatch(code);
    }
}
