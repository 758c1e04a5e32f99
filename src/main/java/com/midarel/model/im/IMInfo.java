/*
 * Serializable bean holding an IM account's accid, name and token, with an explicit no-argument
 * constructor and plain getters and setters.
 */
package com.midarel.model.im;

import java.io.Serializable;

public class IMInfo implements Serializable {
    private String accid;
    private String name;
    private String token;

    public IMInfo() {
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
