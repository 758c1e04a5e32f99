/*
 * Serializable record of one payment, with amount, flow code, order number, time and type all held
 * as strings exactly as set.
 */
package com.midarel.model.company.pay;

import java.io.Serializable;

public class PayRecordInfo implements Serializable {
    /**
     * Amount stays a String, so callers must parse it before any arithmetic; no numeric check is
     * made here.
     */
    private String payAmount;
    private String payFlowCode;
    private String payOrderNo;
    private String payTime;
    private String payType;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayFlowCode() {
        return payFlowCode;
    }

    public void setPayFlowCode(String payFlowCode) {
        this.payFlowCode = payFlowCode;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
