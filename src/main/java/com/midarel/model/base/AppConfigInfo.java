/*
 * Holds one app configuration entry, a code with its String value and an int version code, as a
 * Serializable bean.
 */
package com.midarel.model.base;

import java.io.Serializable;

public class AppConfigInfo implements Serializable {
    private String cfgCode;
    private String cfgValue;
    /**
     * This is an int, so it is 0 until set.
     */
    private int cfgVersionCode;

    public String getCfgCode() {
        return cfgCode;
    }

    public void setCfgCode(String cfgCode) {
        this.cfgCode = cfgCode;
    }

    public String getCfgValue() {
        return cfgValue;
    }

    public void setCfgValue(String cfgValue) {
        this.cfgValue = cfgValue;
    }

    public int getCfgVersionCode() {
        return cfgVersionCode;
    }

    public void setCfgVersionCode(int cfgVersionCode) {
        this.cfgVersionCode = cfgVersionCode;
    }
}
