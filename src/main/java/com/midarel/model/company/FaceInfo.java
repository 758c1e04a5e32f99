/*
 * Serializable bean with three independent strings, an auth URL, a message and an original URL,
 * each stored and returned as given, without checks.
 */
package com.midarel.model.company;

import java.io.Serializable;

public class FaceInfo implements Serializable {
    private String authUrl;
    private String msg;
    private String originalUrl;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
