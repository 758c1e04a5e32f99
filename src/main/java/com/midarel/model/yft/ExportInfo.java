/*
 * Holds a company's audit result, address, contacts and three ImageInfo references in a
 * serializable bean with plain getters and setters. Values are stored and returned unchanged,
 * nothing validates a phone number, email or region, and every field accepts null.
 */
package com.midarel.model.yft;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;

public class ExportInfo implements Serializable {
    /**
     * Audit fields are free strings; no allowed set of status values is checked.
     */
    private String auditOpinion;
    private String auditStatus;
    /**
     * Holds one ImageInfo object, and serializing this bean serializes it too, which throws
     * NotSerializableException if ImageInfo is not serializable.
     */
    private ImageInfo businessImageNum;
    /**
     * The street address is a single string, kept apart from the province, city and county fields.
     */
    private String companyAddress;
    /**
     * Each region is stored twice, as companyCity and companyCityName, and likewise for county and
     * province; the two are set independently, so nothing keeps them in agreement.
     */
    private String companyCity;
    private String companyCityName;
    private String companyCounty;
    private String companyCountyName;
    private String companyName;
    private String companyProvince;
    private String companyProvinceName;
    private String contactEmail;
    /**
     * Mobile and telephone are separate strings; either may be null or empty, and no number format
     * is enforced.
     */
    private String contactMobile;
    private String contactPerson;
    private String contactTelephone;
    private ImageInfo recordImageNum;
    private ImageInfo registerImageNum;

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public ImageInfo getBusinessImageNum() {
        // Returns the stored ImageInfo reference, so changing it alters this object's image too;
        // each image setter likewise keeps the caller's object without copying.
        return businessImageNum;
    }

    public void setBusinessImageNum(ImageInfo businessImageNum) {
        this.businessImageNum = businessImageNum;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyCityName() {
        return companyCityName;
    }

    public void setCompanyCityName(String companyCityName) {
        this.companyCityName = companyCityName;
    }

    public String getCompanyCounty() {
        return companyCounty;
    }

    public void setCompanyCounty(String companyCounty) {
        this.companyCounty = companyCounty;
    }

    public String getCompanyCountyName() {
        return companyCountyName;
    }

    public void setCompanyCountyName(String companyCountyName) {
        this.companyCountyName = companyCountyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public String getCompanyProvinceName() {
        return companyProvinceName;
    }

    public void setCompanyProvinceName(String companyProvinceName) {
        this.companyProvinceName = companyProvinceName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public ImageInfo getRecordImageNum() {
        return recordImageNum;
    }

    public void setRecordImageNum(ImageInfo recordImageNum) {
        this.recordImageNum = recordImageNum;
    }

    public ImageInfo getRegisterImageNum() {
        return registerImageNum;
    }

    public void setRegisterImageNum(ImageInfo registerImageNum) {
        this.registerImageNum = registerImageNum;
    }
}
