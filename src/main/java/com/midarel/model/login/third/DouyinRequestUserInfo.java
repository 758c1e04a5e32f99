/*
 * Holds the same access_token and open_id string pair as DouyinAccessTokenInfo, as its own type;
 * the empty constructor leaves both null.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

public class DouyinRequestUserInfo implements Serializable {
    private String access_token;
    private String open_id;

    public DouyinRequestUserInfo() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
