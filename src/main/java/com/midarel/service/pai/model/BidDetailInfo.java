/*
 * Full detail for one auction item, adding to BidListInfo the quotation limits, bidding window,
 * introduction text, prices in yuan as strings, room, favourite, sign-up and next-item ids,
 * attachments and the list of offers. Offers are BidOfferInfo objects, whose isMyMsg uses the
 * server-sent ownFlag to mark the user's own offers. The class adds no parcel code, so only the
 * inherited BidListInfo fields are written to a Parcel.
 */
package com.midarel.service.pai.model;

import java.util.ArrayList;

public class BidDetailInfo extends BidListInfo {
    private String freeQuotationTime;//免费报价上限次数
    private String limitQuotationTime;//会员报价上限次数
    private String bidStartDate;
    private String bidEndDate;
    private String bidIntroduce;
    private String startingPriceYuan;//起拍价格
    private String priceRangeYuan;//加价范围
    private String currentPriceYuan;//当前价格
    /**
     * Declared again here, hiding BidListInfo's private winFlag; the overrides below read and
     * write this copy, while BidListInfo.writeToParcel writes its own copy, which setWinFlag on
     * this class leaves unset.
     */
    private String winFlag;
    private String roomId;
    private String favoriteId;//收藏id
    private String signUpFlag;//报名标识
    private String nextBidId;//下一标的id
    private ArrayList<AttachmentInfo> attachList;//附件集合
    private ArrayList<BidOfferInfo> bidOfferList;

    /**
     * Kept as text; unlike HallInfo, this class offers no summed total of the two limits.
     */
    public String getFreeQuotationTime() {
        return freeQuotationTime;
    }

    public void setFreeQuotationTime(String freeQuotationTime) {
        this.freeQuotationTime = freeQuotationTime;
    }

    public String getLimitQuotationTime() {
        return limitQuotationTime;
    }

    public void setLimitQuotationTime(String limitQuotationTime) {
        this.limitQuotationTime = limitQuotationTime;
    }

    public String getBidStartDate() {
        return bidStartDate;
    }

    public void setBidStartDate(String bidStartDate) {
        this.bidStartDate = bidStartDate;
    }

    public String getBidEndDate() {
        return bidEndDate;
    }

    public void setBidEndDate(String bidEndDate) {
        this.bidEndDate = bidEndDate;
    }

    public String getBidIntroduce() {
        return bidIntroduce;
    }

    public void setBidIntroduce(String bidIntroduce) {
        this.bidIntroduce = bidIntroduce;
    }

    /**
     * Prices are kept as the text received, not as numbers, so any arithmetic needs parsing first.
     */
    public String getCurrentPriceYuan() {
        return currentPriceYuan;
    }

    public void setCurrentPriceYuan(String currentPriceYuan) {
        this.currentPriceYuan = currentPriceYuan;
    }

    public String getStartingPriceYuan() {
        return startingPriceYuan;
    }

    public void setStartingPriceYuan(String startingPriceYuan) {
        this.startingPriceYuan = startingPriceYuan;
    }

    public String getPriceRangeYuan() {
        return priceRangeYuan;
    }

    public void setPriceRangeYuan(String priceRangeYuan) {
        this.priceRangeYuan = priceRangeYuan;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; it is null
     * when none was set.
     */
    public ArrayList<BidOfferInfo> getBidOfferList() {
        return bidOfferList;
    }

    public void setBidOfferList(ArrayList<BidOfferInfo> bidOfferList) {
        this.bidOfferList = bidOfferList;
    }

    @Override
    public String getWinFlag() {
        return winFlag;
    }

    @Override
    public void setWinFlag(String winFlag) {
        this.winFlag = winFlag;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public ArrayList<AttachmentInfo> getAttachList() {
        return attachList;
    }

    public void setAttachList(ArrayList<AttachmentInfo> attachList) {
        this.attachList = attachList;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getSignUpFlag() {
        return signUpFlag;
    }

    public void setSignUpFlag(String signUpFlag) {
        this.signUpFlag = signUpFlag;
    }

    /**
     * This nextBidId is separate from the field of the same name in ChatRoomBidMsgInfo; the two
     * classes are unrelated.
     */
    public String getNextBidId() {
        return nextBidId;
    }

    public void setNextBidId(String nextBidId) {
        this.nextBidId = nextBidId;
    }
}
