/*
 * Carries a certificate number, a name and a validity term as strings, each with a plain getter
 * and setter, and is Serializable for Java serialization.
 */
package com.midarel.ms.market.model;

import java.io.Serializable;

public class ESignCompOcrInfo implements Serializable {
    private String certNo;
    private String name;
    /**
     * Stored as given, so null or any text format is accepted.
     */
    private String validTerm;

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValidTerm() {
        return validTerm;
    }

    public void setValidTerm(String validTerm) {
        this.validTerm = validTerm;
    }
}
