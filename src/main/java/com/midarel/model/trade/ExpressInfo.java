/*
 * Holds an express company's code and name and a text flag as plain strings, set and read through
 * its getters and setters; being Serializable, all three fields travel together under Java
 * serialization.
 */
package com.midarel.model.trade;

import java.io.Serializable;

public class ExpressInfo implements Serializable {
    private String commonFlag;
    private String companyCode;
    private String companyName;

    public String getCommonFlag() {
        return commonFlag;
    }

    public void setCommonFlag(String commonFlag) {
        this.commonFlag = commonFlag;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
