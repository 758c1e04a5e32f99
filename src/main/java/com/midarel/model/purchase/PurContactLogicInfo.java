/*
 * Carries contact details and payment data as String properties, alongside fixed string codes for
 * pay ways and contact outcomes. Every getter returns its field unchanged except getCompany, which
 * never returns null.
 */
package com.midarel.model.purchase;

/**
 * com.midarel.model.purchase.PurContactLogicInfo
 * 联系采购商逻辑
 */

public class PurContactLogicInfo {

    /**
     * The codes are plain strings, and nothing in this class checks payWay against them, so
     * setPayWay accepts any string.
     */
    public static final String     PAY_WAY_FREE = "pay_way_free"; //免费
    public static final String     PAY_WAY_FREE_NOT_ENOUGH = "free_not_enough";   //免费余额不足
    public static final String     PAY_WAY_BALANCE = "pay_way_balance"; //余额付费
    public static final String     PAY_WAY_BALANCE_NOT_ENOUGH = "balance_not_enough"; //余额付费，余额不足
    public static final String     PAY_WAY_OPEN_SHOP = "open_shop";
    public static final String     PAY_WAY_ORDER_FINISH = "order_finished"; //订单交易成功
    public static final String PAY_WAY_CONTACT_SUCCESS = "contact_success";//联系成功

    private String callTelphone;
    private String tradeContactor;
    /**
     * company is public, so other code can read or write it directly; a direct read sees null
     * where getCompany would give an empty string.
     */
    public String company;
    /**
     * cost is kept as text with no parsing, so any numeric use needs the caller to convert it
     * first.
     */
    private String cost;
    private String memberType;
    private String payWay;
    private String tradeTelPhone;
    private String showContactor;
    private String infoUrl;

    public String getTradeTelPhone () {
        return tradeTelPhone;
    }

    public void setTradeTelPhone (String tradeTelPhone) {
        this.tradeTelPhone = tradeTelPhone;
    }

    public String getCallTelphone () {
        return callTelphone;
    }

    public void setCallTelphone (String callTelphone) {
        this.callTelphone = callTelphone;
    }

    public String getTradeContactor () {
        return tradeContactor;
    }

    public void setTradeContactor (String tradeContactor) {
        this.tradeContactor = tradeContactor;
    }

    public String getCompany () {
        // Turns a null company into an empty string so callers can display or join it without a
        // null check.
        if(company == null)
            return "";
        return company;
    }

    public void setCompany (String company) {
        this.company = company;
    }

    public String getCost () {
        return cost;
    }

    public void setCost (String cost) {
        this.cost = cost;
    }

    public String getMemberType () {
        return memberType;
    }

    public void setMemberType (String memberType) {
        this.memberType = memberType;
    }

    public String getPayWay () {
        return payWay;
    }

    public void setPayWay (String payWay) {
        this.payWay = payWay;
    }

    public String getShowContactor () {
        return showContactor;
    }

    public void setShowContactor (String showContactor) {
        this.showContactor = showContactor;
    }

    public String getInfoUrl () {
        return infoUrl;
    }

    public void setInfoUrl (String infoUrl) {
        this.infoUrl = infoUrl;
    }

}
