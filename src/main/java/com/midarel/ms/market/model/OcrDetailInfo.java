/*
 * Parcelable record of one authentication. It carries the status codes (authId, authStatus,
 * flowStatus, authType, certificate type), ID-card data, business-licence data and passport data,
 * with each image held as a ParcelImageInfo. writeToParcel and the protected Parcel constructor
 * must handle the fields in exactly the same order, because a Parcel is read back by position.
 * CREATOR sends unparceling to that constructor. Four boolean helpers at the end derive state from
 * exact string codes: isPassport, isAuthSuc, isSkipAuth and isAuthDisable.
 */
package com.midarel.ms.market.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.model.img.ParcelImageInfo;

public class OcrDetailInfo implements Parcelable {
    // 激活码
    private String authId;
    private String authStatus;
    // SUCCESS 成功 , 旅行护照其他为失败，INIT未激活
    private String flowStatus;
    // 0:实名认证 1：旅行护照
    private String authType;
    // 证件类型 0:人员身份证 1：护照
    private String personalCertificateType;
    // 人员信息
    private String idNo;
    private String idName;
    /**
     * The image objects are written with writeParcelable, so ParcelImageInfo's own Parcelable code
     * decides what they contain.
     */
    private ParcelImageInfo idCardBackImageView;
    private ParcelImageInfo idCardFrontImageView;
    private String idEffectiveDate;
    private String idExpirationDate;
    private String idPsb;
    // 营业信息
    private String businessLicenseEffectiveDate;
    private String businessLicenseExpirationDate;
    private ParcelImageInfo businessLicenseImageView;
    private String businessLicenseName;
    private String businessLicenseNo;
    // 护照信息
    private String passportNo;
    private String passportName;
    private String passportRegionId;
    private String passportRegionName;
    private ParcelImageInfo passportImageView;
    private String passportEffectiveDate;
    private String passportExpirationDate;

    /**
     * Leaves every field null, for setters or other callers to fill in.
     */
    public OcrDetailInfo() {
    }



    /**
     * Writes 24 values in a fixed order that the constructor below reads back. A new field needs a
     * write here and a read at the same position there. If one write were dropped, for example
     * idNo, the constructor would read idName's string into idNo, and every later value would
     * shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authId);
        dest.writeString(this.authStatus);
        dest.writeString(this.flowStatus);
        dest.writeString(this.authType);
        dest.writeString(this.personalCertificateType);
        dest.writeString(this.idNo);
        dest.writeString(this.idName);
        // writeParcelable records a null marker for a null image, and readParcelable turns it back
        // into null. Records without images therefore survive the round trip.
        dest.writeParcelable(this.idCardBackImageView, flags);
        dest.writeParcelable(this.idCardFrontImageView, flags);
        dest.writeString(this.idEffectiveDate);
        dest.writeString(this.idExpirationDate);
        dest.writeString(this.idPsb);
        dest.writeString(this.businessLicenseEffectiveDate);
        dest.writeString(this.businessLicenseExpirationDate);
        dest.writeParcelable(this.businessLicenseImageView, flags);
        dest.writeString(this.businessLicenseName);
        dest.writeString(this.businessLicenseNo);
        dest.writeString(this.passportNo);
        dest.writeString(this.passportName);
        dest.writeString(this.passportRegionId);
        dest.writeString(this.passportRegionName);
        dest.writeParcelable(this.passportImageView, flags);
        dest.writeString(this.passportEffectiveDate);
        dest.writeString(this.passportExpirationDate);
    }

    /**
     * Used by CREATOR. Reads each value in the order writeToParcel wrote it.
     */
    protected OcrDetailInfo(Parcel in) {
        this.authId = in.readString();
        this.authStatus = in.readString();
        this.flowStatus = in.readString();
        this.authType = in.readString();
        this.personalCertificateType = in.readString();
        this.idNo = in.readString();
        this.idName = in.readString();
        // ParcelImageInfo's class loader is passed so readParcelable can load the image class
        // while unmarshalling.
        this.idCardBackImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        this.idCardFrontImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        this.idEffectiveDate = in.readString();
        this.idExpirationDate = in.readString();
        this.idPsb = in.readString();
        this.businessLicenseEffectiveDate = in.readString();
        this.businessLicenseExpirationDate = in.readString();
        this.businessLicenseImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        this.businessLicenseName = in.readString();
        this.businessLicenseNo = in.readString();
        this.passportNo = in.readString();
        this.passportName = in.readString();
        this.passportRegionId = in.readString();
        this.passportRegionName = in.readString();
        this.passportImageView = in.readParcelable(ParcelImageInfo.class.getClassLoader());
        this.passportEffectiveDate = in.readString();
        this.passportExpirationDate = in.readString();
    }

    /**
     * Android finds this factory through the public static field named CREATOR, so the name and
     * modifiers must stay. newArray returns an array of the given size with every slot null.
     */
    public static final Creator<OcrDetailInfo> CREATOR = new Creator<OcrDetailInfo>() {
        @Override
        public OcrDetailInfo createFromParcel(Parcel source) {
            return new OcrDetailInfo(source);
        }

        @Override
        public OcrDetailInfo[] newArray(int size) {
            return new OcrDetailInfo[size];
        }
    };

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getBusinessLicenseEffectiveDate() {
        return businessLicenseEffectiveDate;
    }

    public void setBusinessLicenseEffectiveDate(String businessLicenseEffectiveDate) {
        this.businessLicenseEffectiveDate = businessLicenseEffectiveDate;
    }

    public String getBusinessLicenseExpirationDate() {
        return businessLicenseExpirationDate;
    }

    public void setBusinessLicenseExpirationDate(String businessLicenseExpirationDate) {
        this.businessLicenseExpirationDate = businessLicenseExpirationDate;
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

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public ParcelImageInfo getBusinessLicenseImageView() {
        return businessLicenseImageView;
    }

    public void setBusinessLicenseImageView(ParcelImageInfo businessLicenseImageView) {
        this.businessLicenseImageView = businessLicenseImageView;
    }

    public ParcelImageInfo getIdCardBackImageView() {
        return idCardBackImageView;
    }

    public void setIdCardBackImageView(ParcelImageInfo idCardBackImageView) {
        this.idCardBackImageView = idCardBackImageView;
    }

    public ParcelImageInfo getIdCardFrontImageView() {
        return idCardFrontImageView;
    }

    public void setIdCardFrontImageView(ParcelImageInfo idCardFrontImageView) {
        this.idCardFrontImageView = idCardFrontImageView;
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

    public ParcelImageInfo getPassportImageView() {
        return passportImageView;
    }

    public void setPassportImageView(ParcelImageInfo passportImageView) {
        this.passportImageView = passportImageView;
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

    public String getPersonalCertificateType() {
        return personalCertificateType;
    }

    public void setPersonalCertificateType(String personalCertificateType) {
        this.personalCertificateType = personalCertificateType;
    }
    /**
     * True only when both codes match: certificate type "1" and authType "0". For example, type
     * "1" with authType "1" gives false. The constant is the receiver of equals, so a null field
     * gives false instead of throwing.
     */
    public boolean isPassport(){
        return "1".equals(personalCertificateType)&&"0".equals(authType);

    }
    /**
     * Exact, case-sensitive match, so "success" or a null flowStatus gives false.
     */
    public boolean isAuthSuc(){
        return "SUCCESS".equals(flowStatus);
    }

    /**
     * True for any record whose flowStatus is "SUCCESS". It is also true for a passport record
     * (see isPassport) whose flow is "INIT" or "ING". For example, type "1", authType "0" and flow
     * "ING" give true, while type "0" with the same flow gives false. Any other flow value gives
     * false.
     */
    public boolean isSkipAuth() {
        return "SUCCESS".equals(flowStatus)||(isPassport()&&("INIT".equals(flowStatus)||"ING".equals(flowStatus)));
    }

    /**
     * Repeats isSkipAuth's expression instead of calling it, so the two methods stay alike only if
     * both are edited together.
     */
    public boolean isAuthDisable() {
        return "SUCCESS".equals(flowStatus)||(isPassport()&&("INIT".equals(flowStatus)||"ING".equals(flowStatus)));
    }
}
