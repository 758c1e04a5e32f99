/*
 * Holds a member's profile: location, company fields, contact and display names, invite code,
 * logo, two boolean flags and a nested LiveSettingInfo. Every accessor stores or returns its field
 * directly, with no checks or copies. Strings and the nested object therefore stay null until set,
 * and the booleans stay false. Company status fields such as compIsValid are strings, so callers
 * compare text rather than test a boolean.
 */
package com.midarel.model.login;

import com.midarel.model.live.LiveSettingInfo;

import java.io.Serializable;

public class PersonalInfo implements Serializable {
    private String city;
    private String compId;
    /**
     * compIsValid, compPublish and compStatus are free-form strings here; this class defines no
     * allowed values for them.
     */
    private String compIsValid;
    private String compPublish;
    private String compStatus;
    private String companyTitle;
    private String contacts;
    private String county;
    /**
     * Kept exactly as given; nothing in this class encodes or decodes it.
     */
    private String encodeUserName;
    /**
     * A primitive boolean, so a profile where it was never set reads false rather than unknown.
     * isHasTrade is its JavaBeans getter, which gives the property name hasTrade.
     */
    private boolean hasTrade;
    private String inviteCode;
    /**
     * The setter keeps the LiveSettingInfo reference it is given, so later changes made through
     * that object also show up here.
     */
    private LiveSettingInfo liveInfoView;
    private String logo;
    private String memberLocation;
    private String memberSex;
    private String memberType;
    private String mobile;
    private String nickName;
    private String province;
    /**
     * Like hasTrade, a primitive that defaults to false; its getter isPurchaserCertIsPass keeps
     * the doubled "Is" of the field name.
     */
    private boolean purchaserCertIsPass;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompIsValid() {
        return compIsValid;
    }

    public void setCompIsValid(String compIsValid) {
        this.compIsValid = compIsValid;
    }

    public String getCompPublish() {
        return compPublish;
    }

    public void setCompPublish(String compPublish) {
        this.compPublish = compPublish;
    }

    public String getCompStatus() {
        return compStatus;
    }

    public void setCompStatus(String compStatus) {
        this.compStatus = compStatus;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getEncodeUserName() {
        return encodeUserName;
    }

    public void setEncodeUserName(String encodeUserName) {
        this.encodeUserName = encodeUserName;
    }

    public boolean isHasTrade() {
        return hasTrade;
    }

    public void setHasTrade(boolean hasTrade) {
        this.hasTrade = hasTrade;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public LiveSettingInfo getLiveInfoView() {
        return liveInfoView;
    }

    public void setLiveInfoView(LiveSettingInfo liveInfoView) {
        this.liveInfoView = liveInfoView;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMemberLocation() {
        return memberLocation;
    }

    public void setMemberLocation(String memberLocation) {
        this.memberLocation = memberLocation;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public boolean isPurchaserCertIsPass() {
        return purchaserCertIsPass;
    }

    public void setPurchaserCertIsPass(boolean purchaserCertIsPass) {
        this.purchaserCertIsPass = purchaserCertIsPass;
    }
}
