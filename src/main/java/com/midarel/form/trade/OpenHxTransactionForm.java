/*
 * Serializable form for opening a trade account: member name and account type, legal person,
 * company contact with address and phone, email, papers code, license image code, and bank details
 * (bank id and name, bound mobile, settlement account number). Every field is a String with a
 * plain getter and setter, so nothing is validated or required here. Fields left unset stay null.
 * The bank fields use the same names as in HxChangeBankInfoForm, so those values map across by
 * name.
 */
package com.midarel.form.trade;

import java.io.Serializable;

public class OpenHxTransactionForm implements Serializable {
    private String bankId;
    private String bankName;
    private String bindMobile;
    private String companyContact;
    private String companyContactAddress;
    private String companyContactPhone;
    private String companyLegalPerson;
    private String email;
    /**
     * Stores a code as a String, not image data.
     */
    private String licenseImageCode;
    private String papersCode;
    /**
     * Kept as String, so long digit runs and leading zeros are not lost to a number type.
     */
    private String settleAccountNo;
    /**
     * Free text; which account types exist is not fixed in this class.
     */
    private String tradeAccountType;
    private String tradeMemberName;

    /**
     * The public no-arg constructor leaves every field null, so the form is filled through its
     * setters.
     */
    public OpenHxTransactionForm() {
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getCompanyContact() {
        return companyContact;
    }

    public void setCompanyContact(String companyContact) {
        this.companyContact = companyContact;
    }

    public String getCompanyContactAddress() {
        return companyContactAddress;
    }

    public void setCompanyContactAddress(String companyContactAddress) {
        this.companyContactAddress = companyContactAddress;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public void setCompanyContactPhone(String companyContactPhone) {
        this.companyContactPhone = companyContactPhone;
    }

    public String getCompanyLegalPerson() {
        return companyLegalPerson;
    }

    public void setCompanyLegalPerson(String companyLegalPerson) {
        this.companyLegalPerson = companyLegalPerson;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLicenseImageCode() {
        return licenseImageCode;
    }

    public void setLicenseImageCode(String licenseImageCode) {
        this.licenseImageCode = licenseImageCode;
    }

    public String getPapersCode() {
        return papersCode;
    }

    public void setPapersCode(String papersCode) {
        this.papersCode = papersCode;
    }

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }

    public String getTradeAccountType() {
        return tradeAccountType;
    }

    public void setTradeAccountType(String tradeAccountType) {
        this.tradeAccountType = tradeAccountType;
    }

    public String getTradeMemberName() {
        return tradeMemberName;
    }

    public void setTradeMemberName(String tradeMemberName) {
        this.tradeMemberName = tradeMemberName;
    }
}
