/*
 * Holds an activity's description, rules and notice as three strings, with plain getters and
 * setters and no parsing or formatting of the text.
 */
package com.midarel.service.pai.model;

public class RichTextInfo {
    private String activityDesc;
    private String activityRules;
    private String activityNotice;

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityNotice() {
        return activityNotice;
    }

    public void setActivityNotice(String activityNotice) {
        this.activityNotice = activityNotice;
    }

    public String getActivityRules() {
        return activityRules;
    }

    public void setActivityRules(String activityRules) {
        this.activityRules = activityRules;
    }
}
