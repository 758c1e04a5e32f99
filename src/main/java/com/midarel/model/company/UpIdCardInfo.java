/*
 * Serializable bean carrying one string, a result cert id, through a plain getter and setter.
 */
package com.midarel.model.company;

import java.io.Serializable;

public class UpIdCardInfo implements Serializable {
    private String resultCertId;

    public String getResultCertId() {
        return resultCertId;
    }

    public void setResultCertId(String resultCertId) {
        this.resultCertId = resultCertId;
    }
}
