/*
 * Serializable holder for two flag strings, mpQfcFollowedFlag and pushFlag. They are kept as text
 * exactly as set, with no parsing to booleans.
 */
package com.midarel.model.thrid;

import java.io.Serializable;

public class ReverseFlagInfo implements Serializable {
    private String mpQfcFollowedFlag;
    private String pushFlag;

    public String getMpQfcFollowedFlag() {
        return mpQfcFollowedFlag;
    }

    public void setMpQfcFollowedFlag(String mpQfcFollowedFlag) {
        this.mpQfcFollowedFlag = mpQfcFollowedFlag;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }
}
