/*
 * Holds one marketing activity as a Serializable bean. Each private field has a plain getter and
 * setter, and there is no logic between them.
 */
package com.midarel.model.activity;

import java.io.Serializable;

public class ActivityInfo implements Serializable {
    private String activityId;
    /**
     * This is a primitive, so it is false until set rather than null.
     */
    private boolean registeredFlag;
    /**
     * These four counts and limits are Strings, not numbers. Comparing them needs a numeric parse
     * first: for example, registeredNumber "3" against activityMaximum "10" compares wrongly as
     * text, since "3" sorts after "10". A null or non-numeric value makes that parse fail.
     */
    private String registeredNumber;
    private String activityMaximum;
    private String userMaximum;
    private String userRegisteredNumber;
    private String activityName;
    private String activityImage;
    /**
     * Start and end times are plain Strings. Nothing here parses them or checks that startTime
     * comes before endTime.
     */
    private String startTime;
    private String endTime;
    private String activityCondition;
    /**
     * payType is stored as free text, and no set of allowed values is enforced here.
     */
    private String payType;
    private String activityIntro;
    private String compRequire;
    private String proRequire;

    public String getActivityId() {
        return activityId;
    }

    /**
     * Setters store the value as given, null included, with no validation.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans-based tools see the property as
     * registeredFlag.
     */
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

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityCondition() {
        return activityCondition;
    }

    public void setActivityCondition(String activityCondition) {
        this.activityCondition = activityCondition;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getActivityIntro() {
        return activityIntro;
    }

    public void setActivityIntro(String activityIntro) {
        this.activityIntro = activityIntro;
    }

    public String getCompRequire() {
        return compRequire;
    }

    public void setCompRequire(String compRequire) {
        this.compRequire = compRequire;
    }

    public String getProRequire() {
        return proRequire;
    }

    public void setProRequire(String proRequire) {
        this.proRequire = proRequire;
    }
}
