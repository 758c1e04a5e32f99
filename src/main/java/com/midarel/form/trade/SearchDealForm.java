/*
 * Serializable filter for listing deals by start time, end time and trade type, all Strings.
 */
package com.midarel.form.trade;

import java.io.Serializable;

public class SearchDealForm implements Serializable {
    /**
     * Start and end are not compared here, so an end before the start is stored as given.
     */
    private String endTime;
    private String startTime;
    private String tradeType;

    public SearchDealForm() {
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
