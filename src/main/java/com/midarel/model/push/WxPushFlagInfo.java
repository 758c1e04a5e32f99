/*
 * Holds four string flags about push subscriptions and follow status, each with a plain getter and
 * setter and no logic between them. Nothing is validated or defaulted, so every value comes back
 * exactly as it was last set and stays null until its setter runs.
 */
package com.midarel.model.push;

public class WxPushFlagInfo {
    private String buyofferPushFlag; //采购需求推送状态
    private String livePushFlag; //直播预约推送状态
    private String mpQfcFollowedFlag; //是否已经关注
    private String quotePushFlag; //询价推送状态


    public String getBuyofferPushFlag() {
        return buyofferPushFlag;
    }

    public void setBuyofferPushFlag(String buyofferPushFlag) {
        this.buyofferPushFlag = buyofferPushFlag;
    }

    public String getLivePushFlag() {
        return livePushFlag;
    }

    public void setLivePushFlag(String livePushFlag) {
        this.livePushFlag = livePushFlag;
    }

    public String getMpQfcFollowedFlag() {
        return mpQfcFollowedFlag;
    }

    public void setMpQfcFollowedFlag(String mpQfcFollowedFlag) {
        this.mpQfcFollowedFlag = mpQfcFollowedFlag;
    }

    public String getQuotePushFlag() {
        return quotePushFlag;
    }

    public void setQuotePushFlag(String quotePushFlag) {
        this.quotePushFlag = quotePushFlag;
    }
}
