/*
 * A serializable holder for one auction activity's fields, with getters and setters only.
 */
package com.midarel.service.pai.model;

import java.io.Serializable;

/**
 * Every field is a String, including the dates and status. No parsing or validation happens here,
 * so values keep whatever form they were set in.
 */
public class ActivityInfo implements Serializable {
    private String activityId;
    private String activityName;
    private String activityStatus;
    /**
     * This date is kept as text; comparing or formatting it is left to callers.
     */
    private String bidStartDate;
    private String bidType;
    private String owner;
    /**
     * The tenancy start and end dates are independent strings, and nothing checks that one
     * precedes the other.
     */
    private String tenancyEndDate;
    private String tenancyStartDate;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getBidStartDate() {
        return bidStartDate;
    }

    public void setBidStartDate(String bidStartDate) {
        this.bidStartDate = bidStartDate;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTenancyEndDate() {
        return tenancyEndDate;
    }

    public void setTenancyEndDate(String tenancyEndDate) {
        this.tenancyEndDate = tenancyEndDate;
    }

    public String getTenancyStartDate() {
        return tenancyStartDate;
    }

    public void setTenancyStartDate(String tenancyStartDate) {
        this.tenancyStartDate = tenancyStartDate;
    }
}
