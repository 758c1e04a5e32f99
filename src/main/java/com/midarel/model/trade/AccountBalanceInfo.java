/*
 * Carries an account's audit status, balances, free point and member type as strings, and derives
 * display values from the audit status. getBtnText and isFinalTradeOpen both read auditStatus, so
 * it has to be set before either is called.
 */
package com.midarel.model.trade;

import android.text.TextUtils;

public class AccountBalanceInfo{
    private String auditStatus;
    private String balance;
    private String freePoint;
    private String membertype;

    private String iBalance;

    public String getiBalance() {
        // An empty or null value is replaced by "0" and written back to the field, so later reads
        // also see "0".
        iBalance = TextUtils.isEmpty(iBalance) ? "0" : iBalance;
        return iBalance;
    }
    public void setiBalance(String iBalance) {
        this.iBalance = iBalance;
    }

    
    public String getAuditStatus(){
        return auditStatus;
    }
    public void setAuditStatus(String value){
        auditStatus = value;
    }
    /**
     * 获取按钮文字
     */
    public String getBtnText() {
        // auditStatus must be non-null here because toLowerCase is called on it. Lower-casing
        // makes "OK" and "ok" give the same label. Any value outside the listed cases yields an
        // empty string.
        switch (auditStatus.toLowerCase()){
            case "none":
                return "开通交易";
            case "ok":
                return "查看资料";
            case "error":
            case "no":
                return "修改资料";
            default:
                return "";
        }
    }

    public String getFreePoint(){
        return freePoint;
    }
    public void setFreePoint(String value){
        freePoint = value;
    }

    public String getMembertype(){
        return membertype;
    }
    public void setMembertype(String value){
        membertype = value;
    }

    public String getBalance(){
        return balance;
    }
    public void setBalance(String value){
        balance = value;
    }  

    /**
     * The trade account is open: its audit status is "ok" (any case).
     */
    public boolean isFinalTradeOpen() {
        // Calling equalsIgnoreCase on the literal means a null auditStatus returns false instead
        // of throwing.
        return "ok".equalsIgnoreCase(auditStatus);
    }
}
