/*
 * Holds one loan record as strings passed through unchanged: its id, the amount applied for, the
 * amount lent and a status.
 */
package com.midarel.model.trade;

import java.io.Serializable;

public class TextileLoanInfo implements Serializable {
    private String applyAmount;
    private String id;
    /**
     * Stored apart from applyAmount; nothing here checks that the lent amount stays within the
     * amount applied for.
     */
    private String lendingAmount;
    private String loanStatus;

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLendingAmount() {
        return lendingAmount;
    }

    public void setLendingAmount(String lendingAmount) {
        this.lendingAmount = lendingAmount;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }
}
