/*
 * Serializable holder for two lists of bank entries, bankList and commonBankList, whose elements
 * are the nested BankInfo record of four string fields. The lists are kept by reference, so
 * changes a caller makes to a list after setting it show up on later reads.
 */
package com.midarel.subject.trade;

import java.io.Serializable;
import java.util.ArrayList;

public class BankListSubject implements Serializable {
    private ArrayList<BankInfo> bankList;
    private ArrayList<BankInfo> commonBankList;

    public ArrayList<BankInfo> getBankList() {
        return bankList;
    }

    public void setBankList(ArrayList<BankInfo> bankList) {
        this.bankList = bankList;
    }

    public ArrayList<BankInfo> getCommonBankList() {
        return commonBankList;
    }

    public void setCommonBankList(ArrayList<BankInfo> commonBankList) {
        this.commonBankList = commonBankList;
    }

    /**
     * Static nested class, so it can be built without an outer BankListSubject; it is itself
     * Serializable so the outer lists can be serialized along with it.
     */
    public static class BankInfo implements Serializable {
        private String bankCode;
        private String bankId;
        private String bankName;
        private String firstLetter;

        /**
         * Explicit no-argument constructor; every field starts null until its setter is called.
         */
        public BankInfo() {
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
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

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
