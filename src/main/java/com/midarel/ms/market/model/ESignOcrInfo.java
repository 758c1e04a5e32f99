/*
 * Carries an ID number, an issuer, a name and a validity period as strings, each with a plain
 * getter and setter and no checks, and is Serializable for Java serialization.
 */
package com.midarel.ms.market.model;

import java.io.Serializable;

public class ESignOcrInfo implements Serializable {
    private String idNo;
    private String issuedBy;
    private String name;
    /**
     * Kept as free text and never parsed into dates here.
     */
    private String validityPeriod;

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
