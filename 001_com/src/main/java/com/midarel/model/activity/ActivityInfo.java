package com.midarel.model.activity;

import java.io.Serializable;

public class ActivityInfo implements Serializable {
    private String activityId;
    private boolean registeredFlag;
    private String registeredNumber;
    private String activityMaximum;
    private String userMaximum;
    private String userRegisteredNumber;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public boolean isRegisteredFlag() {
        return registeredFlag;
    }

    public void setRegisteredFlag(boolean registeredFlag) {
        this.registeredFlag = registeredFlag;
    }

    public String getRegisteredNumber() {
        return registeredNumber;
    }

    public void setRegisteredNumber(String registeredNumber) {
        this.registeredNumber = registeredNumber;
    }

    public String getActivityMaximum() {
        return activityMaximum;
    }

    public void setActivityMaximum(String activityMaximum) {
        this.activityMaximum = activityMaximum;
    }

    public String getUserMaximum() {
        return userMaximum;
    }

    public void setUserMaximum(String userMaximum) {
        this.userMaximum = userMaximum;
    }

    public String getUserRegisteredNumber() {
        return userRegisteredNumber;
    }

    public void setUserRegisteredNumber(String userRegisteredNumber) {
        this.userRegisteredNumber = userRegisteredNumber;
    }
}
