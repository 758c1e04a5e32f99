/*
 * Mutable holder for person identity data, in two groups. The ID-card group holds the OCR JSON,
 * the front and back image codes, validity dates, name, number and issuing office. The passport
 * group holds the number, name, region id and name, image code and dates. Alongside them sit
 * authId and personalCertificateType. No method validates, links or clears fields: each getter
 * returns exactly what its setter stored, or null if it was never set. Both groups can therefore
 * be filled at the same time.
 */
package com.midarel.ms.market.form;

/**
 * OCRCompSaveForm extends this class, so any field added here also appears in every company form.
 */
public class OCRPersonSaveForm {
    // 身份证OCR识别结果
    private String idOcrResultJson;
    /**
     * Image codes are opaque strings. This class never loads or checks the images they refer to.
     */
    private String idCardFrontImageCode;
    private String idCardBackImageCode;
    /**人员信息-身份证起始日期*/
    private String idEffectiveDate;
    /**人员信息-身份证到期日期*/
    private String idExpirationDate;
    //身份证姓名
    private String idName;
    /** 人员信息-身份证号*/
    private String idNo;
    /**人员信息-签发机构*/
    private String idPsb;
    /**人员信息-authId*/
    private String authId;

    /**
     * Any string is accepted. In OcrDetailInfo a field with the same name is compared with "1",
     * together with authType "0", to detect a passport.
     */
    private String personalCertificateType;
    /**护照号码*/
    private String passportNo;
    /**护照姓名*/
    private String passportName;
    /**国家和地区编码*/
    private String passportRegionId;
    /**
     * Set separately from passportRegionId, so the id and the name can disagree. Nothing here
     * looks one up from the other.
     */
    private String passportRegionName;
    /**护照图片编码*/
    private String passportImageCode;
    /**护照起始日期*/
    private String passportEffectiveDate;
    /**护照到期日期*/
    private String passportExpirationDate;

    /**
     * Returns the stored OCR text unchanged. The JSON is not parsed into the id fields, and they
     * are not derived from it.
     */
    public String getIdOcrResultJson() {
        return idOcrResultJson;
    }

    public void setIdOcrResultJson(String idOcrResultJson) {
        this.idOcrResultJson = idOcrResultJson;
    }

    public String getIdCardFrontImageCode() {
        return idCardFrontImageCode;
    }

    public void setIdCardFrontImageCode(String idCardFrontImageCode) {
        this.idCardFrontImageCode = idCardFrontImageCode;
    }

    public String getIdCardBackImageCode() {
        return idCardBackImageCode;
    }

    public void setIdCardBackImageCode(String idCardBackImageCode) {
        this.idCardBackImageCode = idCardBackImageCode;
    }

    public String getIdEffectiveDate() {
        return idEffectiveDate;
    }

    public void setIdEffectiveDate(String idEffectiveDate) {
        this.idEffectiveDate = idEffectiveDate;
    }

    public String getIdExpirationDate() {
        return idExpirationDate;
    }

    public void setIdExpirationDate(String idExpirationDate) {
        this.idExpirationDate = idExpirationDate;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdPsb() {
        return idPsb;
    }

    public void setIdPsb(String idPsb) {
        this.idPsb = idPsb;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getPersonalCertificateType() {
        return personalCertificateType;
    }

    public void setPersonalCertificateType(String personalCertificateType) {
        this.personalCertificateType = personalCertificateType;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getPassportName() {
        return passportName;
    }

    public void setPassportName(String passportName) {
        this.passportName = passportName;
    }

    public String getPassportRegionId() {
        return passportRegionId;
    }

    public void setPassportRegionId(String passportRegionId) {
        this.passportRegionId = passportRegionId;
    }

    public String getPassportRegionName() {
        return passportRegionName;
    }

    public void setPassportRegionName(String passportRegionName) {
        this.passportRegionName = passportRegionName;
    }

    public String getPassportImageCode() {
        return passportImageCode;
    }

    public void setPassportImageCode(String passportImageCode) {
        this.passportImageCode = passportImageCode;
    }

    public String getPassportEffectiveDate() {
        return passportEffectiveDate;
    }

    public void setPassportEffectiveDate(String passportEffectiveDate) {
        this.passportEffectiveDate = passportEffectiveDate;
    }

    public String getPassportExpirationDate() {
        return passportExpirationDate;
    }

    public void setPassportExpirationDate(String passportExpirationDate) {
        this.passportExpirationDate = passportExpirationDate;
    }
}
