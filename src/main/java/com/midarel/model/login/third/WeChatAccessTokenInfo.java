/*
 * Holds an access_token beside errcode and errmsg strings, all null until set. Nothing here
 * relates the three fields, so the caller decides from their values which kind of response
 * arrived.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

public class WeChatAccessTokenInfo implements Serializable {
    private String access_token;
    private String errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
