/*
 * Serializable bean of five strings tied to one order: a bro mobile, a buyer mobile, an info URL,
 * a nick name and a pay way.
 */
package com.midarel.model.findcloth;

import java.io.Serializable;

public class FlOrderPriMsg implements Serializable {
    /**
     * Both mobile numbers are stored as given, with no format check, and stay null until set.
     */
    private String broMobile;
    private String buyerMobile;
    private String infoUrl;
    private String nickName;
    private String payWay;

    public String getBroMobile() {
        return broMobile;
    }

    public void setBroMobile(String broMobile) {
        this.broMobile = broMobile;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
