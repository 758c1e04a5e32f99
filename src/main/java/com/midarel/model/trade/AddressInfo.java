/*
 * Serializable delivery address record: a detailed address, a region address, a mobile number and
 * a real name. All four are strings kept through plain accessors, with no formatting or
 * validation.
 */
package com.midarel.model.trade;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    private String addrAddress;
    private String mobile;
    private String realName;
    private String regionAddress;

    public String getAddrAddress() {
        return addrAddress;
    }

    public void setAddrAddress(String addrAddress) {
        this.addrAddress = addrAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegionAddress() {
        return regionAddress;
    }

    public void setRegionAddress(String regionAddress) {
        this.regionAddress = regionAddress;
    }
}
