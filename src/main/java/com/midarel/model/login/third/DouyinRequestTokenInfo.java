/*
 * Gathers four string parameters for a token request: client_key, client_secret, code and
 * grant_type. Each is set separately, and nothing here checks that all four are filled before the
 * object is used.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

public class DouyinRequestTokenInfo implements Serializable {
    private String client_key;
    private String client_secret;
    private String code;
    private String grant_type;

    /**
     * The explicit no-argument constructor leaves every field null, so callers fill them through
     * the setters.
     */
    public DouyinRequestTokenInfo() {
    }

    public String getClient_key() {
        return client_key;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }
}
