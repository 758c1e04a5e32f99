/*
 * Serializable holder for an access token string and its expires_in value, filled through the
 * no-argument constructor and setters; expires_in stays 0 until set.
 */
package com.midarel.ms.market.model;

import java.io.Serializable;

public class JwtInfo implements Serializable {
    private String access_token;
    private long expires_in;

    public JwtInfo() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
