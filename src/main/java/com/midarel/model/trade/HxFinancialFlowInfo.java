/*
 * Holds one line of a fund flow as plain strings: a business summary, money amounts, pay and
 * transaction codes, a payer/payee sign, a status text and a time. FinancialDetailsOrderInfo
 * extends it without adding fields, so both carry the same data.
 */
package com.midarel.model.trade;

import java.io.Serializable;

public class HxFinancialFlowInfo implements Serializable {
    private String busiSummary;
    /**
     * Amounts here and in subAccountMoney are text; nothing parses them, so sign and format are
     * whatever the source sent.
     */
    private String creMoney;
    private String payCode;
    /**
     * Any string is kept; no set of allowed values is checked here.
     */
    private String payPayeeSign;
    private String subAccountMoney;
    private String sysStatStr;
    private String tradeTimes;
    private String transCode;

    public String getBusiSummary() {
        return busiSummary;
    }

    public void setBusiSummary(String busiSummary) {
        this.busiSummary = busiSummary;
    }

    public String getCreMoney() {
        return creMoney;
    }

    public void setCreMoney(String creMoney) {
        this.creMoney = creMoney;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayPayeeSign() {
        return payPayeeSign;
    }

    public void setPayPayeeSign(String payPayeeSign) {
        this.payPayeeSign = payPayeeSign;
    }

    public String getSubAccountMoney() {
        return subAccountMoney;
    }

    public void setSubAccountMoney(String subAccountMoney) {
        this.subAccountMoney = subAccountMoney;
    }

    public String getSysStatStr() {
        return sysStatStr;
    }

    public void setSysStatStr(String sysStatStr) {
        this.sysStatStr = sysStatStr;
    }

    public String getTradeTimes() {
        return tradeTimes;
    }

    public void setTradeTimes(String tradeTimes) {
        this.tradeTimes = tradeTimes;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }
}
