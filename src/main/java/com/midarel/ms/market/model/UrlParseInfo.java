/*
 * Serializable pair of a url and a cert string, both null until set; nothing here parses the url.
 */
package com.midarel.ms.market.model;

import java.io.Serializable;

public class UrlParseInfo implements Serializable {
    private String cert;
    private String url;

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
