/*
 * Serializable filter for financial records by start and end times and a pay/payee sign, all
 * Strings with plain accessors.
 */
package com.midarel.form.trade;

import java.io.Serializable;

public class SearchFinancialForm implements Serializable {
    /**
     * These names end in Times, unlike startTime and endTime in SearchDealForm, so the two forms
     * do not share property names.
     */
    private String endTimes;
    private String payPayeeSign;
    private String startTimes;

    public SearchFinancialForm() {
    }

    public String getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(String endTimes) {
        this.endTimes = endTimes;
    }

    public String getPayPayeeSign() {
        return payPayeeSign;
    }

    public void setPayPayeeSign(String payPayeeSign) {
        this.payPayeeSign = payPayeeSign;
    }

    public String getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(String startTimes) {
        this.startTimes = startTimes;
    }
}
