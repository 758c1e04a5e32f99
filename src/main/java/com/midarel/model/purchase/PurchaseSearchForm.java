/*
 * Serializable set of search criteria: a category code, a keyword text and an int flag, each kept
 * through plain accessors.
 */
package com.midarel.model.purchase;

import java.io.Serializable;

public class PurchaseSearchForm implements Serializable {
    private String cateCode;
    private String keyword;
    /**
     * Being a primitive, this flag reads as 0 until it is set, while the two string criteria read
     * as null.
     */
    private int spinFlag;

    public PurchaseSearchForm() {
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSpinFlag() {
        return spinFlag;
    }

    public void setSpinFlag(int spinFlag) {
        this.spinFlag = spinFlag;
    }
}
