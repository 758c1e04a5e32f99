/*
 * Serializable form with new bank details: bank id and name, bound mobile and settlement account
 * number. Its four fields match the bank fields of OpenHxTransactionForm by name, and all are
 * Strings stored without checks.
 */
package com.midarel.form.trade;

import java.io.Serializable;

public class HxChangeBankInfoForm implements Serializable {
    private String bankId;
    private String bankName;
    private String bindMobile;
    /**
     * Kept as String, so long digit runs and leading zeros are not lost.
     */
    private String settleAccountNo;

    public HxChangeBankInfoForm() {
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

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }
}
