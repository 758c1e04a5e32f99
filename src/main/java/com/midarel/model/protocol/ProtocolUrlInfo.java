/*
 * Serializable pair of URL strings, one for a privacy page and one for a user page, set and read
 * through plain accessors.
 */
package com.midarel.model.protocol;

import java.io.Serializable;

public class ProtocolUrlInfo implements Serializable {
    private String privacyUrl;
    private String userUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }
}
