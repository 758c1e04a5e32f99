/*
 * Holds the logged-in user's account data as plain mutable fields: names, account id, several sign
 * strings, an IMInfo object, a role type and a sub flag. No method here checks or converts a
 * value, so each getter returns what its setter last stored, or null if it was never set.
 */
package com.midarel.model.login;

import com.midarel.model.im.IMInfo;

/**
 * 登陆用户信息
 */
public class UserInfo {

    private String userName;
    private String accountId;
    private String showName;
    /**
     * The sign values are opaque Strings; this class neither creates nor checks them.
     */
    private String checkMobileSign;
    private String deviceValidateSign;


    private String ssoSign;

    /**
     * The IMInfo reference is stored and returned as is, so changes made through any holder of it
     * show up here too.
     */
    private IMInfo im;

    private String roleType;
    /**
     * isSub is a String, not a boolean, and nothing here parses it, so callers compare the raw
     * value themselves.
     */
    private String isSub;
    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCheckMobileSign() {
        return checkMobileSign;
    }

    public void setCheckMobileSign(String checkMobileSign) {
        this.checkMobileSign = checkMobileSign;
    }

    public String getDeviceValidateSign() {
        return deviceValidateSign;
    }

    public void setDeviceValidateSign(String deviceValidateSign) {
        this.deviceValidateSign = deviceValidateSign;
    }

    public String getSsoSign() {
        return ssoSign;
    }

    public void setSsoSign(String ssoSign) {
        this.ssoSign = ssoSign;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getIsSub() {
        return isSub;
    }

    public void setIsSub(String isSub) {
        this.isSub = isSub;
    }
}
