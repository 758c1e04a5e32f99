/*
 * Carries the unread message counts for each notification category, all kept as strings as
 * received. A caller must parse them before doing arithmetic and must handle null for a count that
 * was never set.
 */
package com.midarel.model.push;

/**
 * "importantCount": 0,  //各类未读消息数
 * "noticeCount": 0,
 * "quoteCount": 0,
 * "tradeCount": 0
 */
public class UnReadNumInfo {

    private String importantCount; //重要通知
    private String noticeCount;//系统通知
    private String quoteCount;//报价中心
    private String tradeCount;//交易顾问

    public String getImportantCount() {
        return importantCount;
    }

    public void setImportantCount(String importantCount) {
        this.importantCount = importantCount;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getQuoteCount() {
        return quoteCount;
    }

    public void setQuoteCount(String quoteCount) {
        this.quoteCount = quoteCount;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }
}
