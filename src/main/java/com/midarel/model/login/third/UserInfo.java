/*
 * Holds an error code and message as the strings errcode and errmsg; the code is text, so compare
 * it as a string, not a number.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String errcode;
    private String errmsg;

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
