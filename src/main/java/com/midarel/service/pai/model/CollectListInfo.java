/*
 * A serializable row for a collected list entry: batch name and dates plus bid id, name, status
 * and heat. All are Strings with plain accessors.
 */
package com.midarel.service.pai.model;

import java.io.Serializable;

public class CollectListInfo implements Serializable {
    private String batchEndDate;
    private String batchName;
    private String batchStartDate;
    /**
     * Kept as a String like the other fields, so any numeric use requires the caller to parse it.
     */
    private String bidHot;
    private String bidId;
    private String bidName;
    private String bidStatus;

    public String getBatchEndDate() {
        return batchEndDate;
    }

    public void setBatchEndDate(String batchEndDate) {
        this.batchEndDate = batchEndDate;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchStartDate() {
        return batchStartDate;
    }

    public void setBatchStartDate(String batchStartDate) {
        this.batchStartDate = batchStartDate;
    }

    public String getBidHot() {
        return bidHot;
    }

    public void setBidHot(String bidHot) {
        this.bidHot = bidHot;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }
}
