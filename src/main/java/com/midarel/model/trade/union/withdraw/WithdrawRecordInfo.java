/*
 * Carries one withdrawal entry as five strings (account number, amount, date, number and status)
 * in a serializable bean. Each setter stores its argument unchanged and each getter returns it, so
 * nothing is parsed, validated or defaulted.
 */
package com.midarel.model.trade.union.withdraw;

import java.io.Serializable;

public class WithdrawRecordInfo implements Serializable {
    private String bankAcctNo;
    /**
     * The amount is a string, not a number, so no parsing or rounding happens here and a null or
     * non-numeric value is kept as is.
     */
    private String withdrawAmount;
    private String withdrawDate;
    private String withdrawNo;
    private String withdrawStatus;

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getWithdrawDate() {
        return withdrawDate;
    }

    public void setWithdrawDate(String withdrawDate) {
        this.withdrawDate = withdrawDate;
    }

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
