/*
 * Bundles the details of one export record as a serializable bean: twenty-one string fields plus a
 * list of ImageInfo, each with a getter and setter that store or return the value unchanged.
 * Amounts, rates, day counts, dates and statuses are all strings, so no parsing, format check or
 * default is applied, and null passes through.
 */
package com.midarel.model.yft;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;
import java.util.List;

public class ExportDetailInfo implements Serializable {
    private String buyerName;
    private String buyerRegion;
    /**
     * Money values (credit, premium, recovery) are strings with no currency attached; currencyCode
     * is a separate field, and nothing here keeps the two consistent.
     */
    private String creditAmount;
    /**
     * Dates are kept as the strings received and no format is enforced, so comparing or sorting
     * them needs parsing first.
     */
    private String creditDate;
    private String currencyCode;
    private String declarationDate;
    private String declarationNo;
    private String declarationRemark;
    private String financingNo;
    /**
     * Status fields are free strings; no set of allowed values is checked.
     */
    private String financingStatus;
    /**
     * Java serialization of this bean also serializes the list, so it throws
     * NotSerializableException if the list implementation or any ImageInfo element is not
     * serializable.
     */
    private List<ImageInfo> images;
    private String invoiceNo;
    private String issuingBank;
    /**
     * A day count held as a string; a non-numeric or null value is not rejected.
     */
    private String overdueDays;
    private String premiumAmount;
    private String processStatus;
    /**
     * Held as a string like every other figure; no percentage conversion or range check is done.
     */
    private String ratePct;
    private String rateStandard;
    private String recoveryAmount;
    private String repaymentDate;
    private String repaymentStatus;
    private String shipmentDate;

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerRegion() {
        return buyerRegion;
    }

    public void setBuyerRegion(String buyerRegion) {
        this.buyerRegion = buyerRegion;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getCreditDate() {
        return creditDate;
    }

    public void setCreditDate(String creditDate) {
        this.creditDate = creditDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDeclarationDate() {
        return declarationDate;
    }

    public void setDeclarationDate(String declarationDate) {
        this.declarationDate = declarationDate;
    }

    public String getDeclarationNo() {
        return declarationNo;
    }

    public void setDeclarationNo(String declarationNo) {
        this.declarationNo = declarationNo;
    }

    public String getDeclarationRemark() {
        return declarationRemark;
    }

    public void setDeclarationRemark(String declarationRemark) {
        this.declarationRemark = declarationRemark;
    }

    public String getFinancingNo() {
        return financingNo;
    }

    public void setFinancingNo(String financingNo) {
        this.financingNo = financingNo;
    }

    public String getFinancingStatus() {
        return financingStatus;
    }

    public void setFinancingStatus(String financingStatus) {
        this.financingStatus = financingStatus;
    }

    public List<ImageInfo> getImages() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        // Stores the caller's reference without copying; null is accepted and is later returned by
        // getImages.
        this.images = images;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getIssuingBank() {
        return issuingBank;
    }

    public void setIssuingBank(String issuingBank) {
        this.issuingBank = issuingBank;
    }

    public String getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public void setPremiumAmount(String premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getRatePct() {
        return ratePct;
    }

    public void setRatePct(String ratePct) {
        this.ratePct = ratePct;
    }

    public String getRateStandard() {
        return rateStandard;
    }

    public void setRateStandard(String rateStandard) {
        this.rateStandard = rateStandard;
    }

    public String getRecoveryAmount() {
        return recoveryAmount;
    }

    public void setRecoveryAmount(String recoveryAmount) {
        this.recoveryAmount = recoveryAmount;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public String getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }
}
