/*
 * Describes one entry in a quote list, with plain string fields plus a single image and a list of
 * images. Two null-safe getters feed the isAudit and isRead checks, which turn the status strings
 * into booleans. The other fields are stored and returned unchanged.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;

public class QuoteListInfo {

    private String findStatus;
    private String auditReason;
    private String quoteTime;
    private String time;
    private String quoteSource;
    private String infoId;
    private String auditStatus;
    private String tradeTitle;

    /**
     * tradeImg and tradeImgs are independent; setting one does not fill the other.
     */
    private ImageInfo tradeImg;

    private ArrayList<ImageInfo> tradeImgs;
    private String toAuditStatus;
    private String toReadMobileSign;
    private String id;

    public String getToReadMobileSign() {
        // Null becomes an empty string so isRead can compare without a null check.
        return toReadMobileSign == null ? "" : toReadMobileSign;
    }

    public void setToReadMobileSign(String toReadMobileSign) {
        this.toReadMobileSign = toReadMobileSign;
    }

    public String getToAuditStatus() {
        return toAuditStatus == null ? "" : toAuditStatus;
    }

    public void setToAuditStatus(String toAuditStatus) {
        this.toAuditStatus = toAuditStatus;
    }

    public boolean isAudit() {
        // Counts as reviewed only when toAuditStatus is exactly "ok" or "no". An unset flag reads
        // as an empty string and gives false, as does any other value such as "OK". The separate
        // auditStatus field plays no part here.
        if ("ok".equals(getToAuditStatus()) || "no".equals(getToAuditStatus())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isRead() {
        // Only a toReadMobileSign of exactly "1" counts as read; null, "0" or an empty string give
        // false.
        if ("1".equals(getToReadMobileSign())) {
            return true;
        } else {
            return false;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * auditStatus is stored as given and, unlike toAuditStatus, can come back null.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getQuoteSource() {
        return quoteSource;
    }

    public void setQuoteSource(String quoteSource) {
        this.quoteSource = quoteSource;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ImageInfo getTradeImg() {
        return tradeImg;
    }

    public void setTradeImg(ImageInfo tradeImg) {
        this.tradeImg = tradeImg;
    }

    public ArrayList<ImageInfo> getTradeImgs() {
        return tradeImgs;
    }

    public void setTradeImgs(ArrayList<ImageInfo> tradeImgs) {
        this.tradeImgs = tradeImgs;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }
}
