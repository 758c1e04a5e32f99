/*
 * Holds the data saved for a company: business-licence fields added on top of the ID-card and
 * passport fields inherited from OCRPersonSaveForm. Every field is a String with a plain getter
 * and setter. Nothing is validated, parsed or derived.
 */
package com.midarel.ms.market.form;

/**
 * Extending the person form means a company form also carries every person field. A field that is
 * never set stays null, so a caller filling only licence data sends null identity values.
 */
public class OCRCompSaveForm extends OCRPersonSaveForm{
    /**
     * Raw licence OCR result kept as text and never parsed here, so it is not kept in step with
     * the separate licence fields below.
     */
    private String licenseOcrResultJson;
    /**营业执照-企业名称*/
    private String businessLicenseName;
    /**营业执照-工商注册号*/
    private String businessLicenseNo;
    /**营业执照-图片编码*/
    private String businessLicenseImageCode;
    /**营业执照-营业起始日期*/
    private String businessLicenseEffectiveDate;
    /**营业执照-营业到期日期*/
    private String businessLicenseExpirationDate;

    public String getLicenseOcrResultJson() {
        return licenseOcrResultJson;
    }

    public void setLicenseOcrResultJson(String licenseOcrResultJson) {
        this.licenseOcrResultJson = licenseOcrResultJson;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getBusinessLicenseImageCode() {
        return businessLicenseImageCode;
    }

    public void setBusinessLicenseImageCode(String businessLicenseImageCode) {
        this.businessLicenseImageCode = businessLicenseImageCode;
    }

    public String getBusinessLicenseEffectiveDate() {
        return businessLicenseEffectiveDate;
    }

    /**
     * Dates are free strings. Nothing checks their format or that the expiration date falls after
     * the effective date.
     */
    public void setBusinessLicenseEffectiveDate(String businessLicenseEffectiveDate) {
        this.businessLicenseEffectiveDate = businessLicenseEffectiveDate;
    }

    public String getBusinessLicenseExpirationDate() {
        return businessLicenseExpirationDate;
    }

    public void setBusinessLicenseExpirationDate(String businessLicenseExpirationDate) {
        this.businessLicenseExpirationDate = businessLicenseExpirationDate;
    }
}
