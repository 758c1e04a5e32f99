/*
 * Carries one record of a trade flow as unparsed strings: company, order and trade amounts, record
 * id, number and status, bank number, message, time, type and reject reason. It also holds a list
 * of withdrawal steps. Nothing here converts, validates or cross-checks the values, so each getter
 * returns exactly what its setter last stored, or null. The nested DrawalProcess steps are
 * serializable too, so a record and its steps go through Java serialization together.
 */
package com.midarel.model.trade;

import java.io.Serializable;
import java.util.List;

public class HxDealFlowInfo implements Serializable {
    private String compName;
    /**
     * Null until set; the steps stay in whatever order the source gave, since nothing here sorts
     * them.
     */
    private List<DrawalProcess> drawalProcess;
    private String drawalState;
    private String orderAmount;
    private String recordId;
    private String recordNo;
    private String recordStatus;
    /**
     * Set independently of recordStatus; changing one never updates the other, so a caller that
     * sets both must keep them in step.
     */
    private String recordStatusStr;
    private String rejectReason;
    /**
     * Amounts stay text, so a value such as "12.50" is never rounded or reformatted here; parsing
     * is left to the reader.
     */
    private String tradeAmount;
    private String tradeBankNo;
    private String tradeMsg;
    private String tradeTime;
    private String tradeType;

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public List<DrawalProcess> getDrawalProcess() {
        return drawalProcess;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * record.
     */
    public void setDrawalProcess(List<DrawalProcess> drawalProcess) {
        this.drawalProcess = drawalProcess;
    }

    public String getDrawalState() {
        return drawalState;
    }

    public void setDrawalState(String drawalState) {
        this.drawalState = drawalState;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRecordStatusStr() {
        return recordStatusStr;
    }

    public void setRecordStatusStr(String recordStatusStr) {
        this.recordStatusStr = recordStatusStr;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeBankNo() {
        return tradeBankNo;
    }

    public void setTradeBankNo(String tradeBankNo) {
        this.tradeBankNo = tradeBankNo;
    }

    public String getTradeMsg() {
        return tradeMsg;
    }

    public void setTradeMsg(String tradeMsg) {
        this.tradeMsg = tradeMsg;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * One step of a withdrawal: its status and time (millis as text).
     */
    public static class DrawalProcess implements Serializable {
        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        /**
         * Any string is accepted; no fixed set of statuses is checked.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
