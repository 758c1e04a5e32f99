/*
 * Carries the state of a trade account: audit status and rejection reason, available, locked and
 * minimum settle amounts, the bound bank and card, company contact data, licence details and
 * image, and contact phones. It implements Parcelable so Android can pass it between components.
 * writeToParcel writes every field in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is the entry point the framework calls. Apart from that, the fields
 * are plain values set and read through accessors.
 */
package com.midarel.model.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.lib.model.base.ImageInfo;

public class HxOpenTransactionInfo implements Parcelable {
    private String auditStatus;
    /**
     * Balances are kept as text and never parsed, so any arithmetic on them is left to the caller.
     */
    private String availableBalance;
    private String bankId;
    private String bankName;
    /**
     * Primitive, so it defaults to false; in the parcel it travels as one byte, 1 for true and 0
     * for false.
     */
    private boolean beforeTradeFlag;
    private boolean bindCard;
    private String bindMobile;
    private String companyContact;
    private String companyContactAddress;
    private String companyContactPhone;
    private String companyLegalPerson;
    private String email;
    private String idCode;
    private String licenseCode;
    /**
     * The only field that is neither a string nor a boolean; it goes into the parcel through Java
     * serialization, so ImageInfo must be Serializable for writeToParcel to compile.
     */
    private ImageInfo licenseImageView;
    private String lockedBalance;
    /**
     * Text like the balances; nothing here compares any amount against it.
     */
    private String minSettleAmount;
    private String papersCode;
    private String rejectedReason;
    private String settleAccountNo;
    private String tradeAccountType;
    private String tradeMemberName;
    private String transactionMobile;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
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

    public boolean isBeforeTradeFlag() {
        return beforeTradeFlag;
    }

    public void setBeforeTradeFlag(boolean beforeTradeFlag) {
        this.beforeTradeFlag = beforeTradeFlag;
    }

    public boolean isBindCard() {
        return bindCard;
    }

    public void setBindCard(boolean bindCard) {
        this.bindCard = bindCard;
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

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public ImageInfo getLicenseImageView() {
        return licenseImageView;
    }

    public void setLicenseImageView(ImageInfo licenseImageView) {
        this.licenseImageView = licenseImageView;
    }

    public String getLockedBalance() {
        return lockedBalance;
    }

    public void setLockedBalance(String lockedBalance) {
        this.lockedBalance = lockedBalance;
    }

    public String getMinSettleAmount() {
        return minSettleAmount;
    }

    public void setMinSettleAmount(String minSettleAmount) {
        this.minSettleAmount = minSettleAmount;
    }

    public String getPapersCode() {
        return papersCode;
    }

    public void setPapersCode(String papersCode) {
        this.papersCode = papersCode;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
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

    public String getTransactionMobile() {
        return transactionMobile;
    }

    public void setTransactionMobile(String transactionMobile) {
        this.transactionMobile = transactionMobile;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only kind of content this flag
        // marks.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads fields in exactly this
        // sequence, so a new field must go in at the same position in both places, or every later
        // value lands in the wrong field.
        dest.writeString(this.auditStatus);
        dest.writeString(this.availableBalance);
        dest.writeString(this.bankId);
        dest.writeString(this.bankName);
        // true becomes byte 1 and false byte 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.beforeTradeFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bindCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.bindMobile);
        dest.writeString(this.companyContact);
        dest.writeString(this.companyContactAddress);
        dest.writeString(this.companyContactPhone);
        dest.writeString(this.companyLegalPerson);
        dest.writeString(this.email);
        dest.writeString(this.idCode);
        dest.writeString(this.licenseCode);
        // Serialized as a whole object in the middle of the string sequence, so the reader must
        // call readSerializable at the same point.
        dest.writeSerializable(this.licenseImageView);
        dest.writeString(this.lockedBalance);
        dest.writeString(this.minSettleAmount);
        dest.writeString(this.papersCode);
        dest.writeString(this.rejectedReason);
        dest.writeString(this.settleAccountNo);
        dest.writeString(this.tradeAccountType);
        dest.writeString(this.tradeMemberName);
        dest.writeString(this.transactionMobile);
    }

    /**
     * Leaves every field at null or false; it must be declared because defining the Parcel
     * constructor removes the implicit no-argument one.
     */
    public HxOpenTransactionInfo() {
    }

    /**
     * Reads in the order writeToParcel wrote. If the bindMobile read were dropped, bindMobile
     * would keep its default, companyContact would receive the bindMobile text, and each later
     * field would shift by one.
     */
    protected HxOpenTransactionInfo(Parcel in) {
        this.auditStatus = in.readString();
        this.availableBalance = in.readString();
        this.bankId = in.readString();
        this.bankName = in.readString();
        this.beforeTradeFlag = in.readByte() != 0;
        this.bindCard = in.readByte() != 0;
        this.bindMobile = in.readString();
        this.companyContact = in.readString();
        this.companyContactAddress = in.readString();
        this.companyContactPhone = in.readString();
        this.companyLegalPerson = in.readString();
        this.email = in.readString();
        this.idCode = in.readString();
        this.licenseCode = in.readString();
        // The cast expects the object writeToParcel wrote; an object of any other class would
        // throw ClassCastException.
        this.licenseImageView = (ImageInfo) in.readSerializable();
        this.lockedBalance = in.readString();
        this.minSettleAmount = in.readString();
        this.papersCode = in.readString();
        this.rejectedReason = in.readString();
        this.settleAccountNo = in.readString();
        this.tradeAccountType = in.readString();
        this.tradeMemberName = in.readString();
        this.transactionMobile = in.readString();
    }

    /**
     * Android rebuilds parcelled objects through this public static final field named CREATOR;
     * without it, unparcelling this class fails.
     */
    public static final Creator<HxOpenTransactionInfo> CREATOR = new Creator<HxOpenTransactionInfo>() {
        @Override
        public HxOpenTransactionInfo createFromParcel(Parcel source) {
            return new HxOpenTransactionInfo(source);
        }

        @Override
        public HxOpenTransactionInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new HxOpenTransactionInfo[size];
        }
    };
}
