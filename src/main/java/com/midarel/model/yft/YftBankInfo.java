/*
 * Serializable pair of strings, bankId and bankName, each set and read as given; nothing ties the
 * name to the id.
 */
package com.midarel.model.yft;

import java.io.Serializable;

public class YftBankInfo implements Serializable {
    private String bankId;
    private String bankName;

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
}
