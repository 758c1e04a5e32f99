/*
 * Carries a single flowStatus string with a plain getter and setter; it is null until set.
 */
package com.midarel.ms.market.model;

public class OnlyFlowStatusInfo {

    /**
     * flowStatus : INIT
     */
    private String flowStatus;

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }
}
