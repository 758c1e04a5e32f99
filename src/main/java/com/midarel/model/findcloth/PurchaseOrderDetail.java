/*
 * Serializable detail of one purchase order, with its amounts, buyer and bro contacts, fabric
 * traits, prices, timing, quote count and nested IM, image and video objects. Most fields are
 * plain strings set and read as given; the flag-like strings are turned into booleans only by the
 * is and has methods at the end, each of which compares against one literal. Two conventions are
 * in use: finishFlag and showContactor count as set only when they equal "true", while
 * starBuyerFlag, textileFlag, expressFlag and isQuote count only when they equal "1". isQuoteFull
 * parses quoteNum and treats any unparseable value as not full.
 */
package com.midarel.model.findcloth;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.model.live.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class PurchaseOrderDetail implements Serializable {
    private String broMobile;
    private String buyAmount;
    private String buyUnit;
    private String buyerMobile;
    private String color;
    private String composition;
    /**
     * effectTime and invalidTime are longs, so an unset value reads as 0 rather than null; nothing
     * checks their order.
     */
    private long effectTime;
    private String findOrderId;
    private String findWorkArea;
    /**
     * This and the next five fields are strings, not booleans; read them through isOrderDone,
     * isShowContactor, isStarBuyer, isTextile, isExpress and hasQuote, which expect "true" for the
     * first two and "1" for the rest.
     */
    private String finishFlag;
    private String showContactor;
    private String starBuyerFlag;
    private String textileFlag;
    private String expressFlag;
    /**
     * Named isQuote but typed String, so its accessors are getIsQuote and setIsQuote, and the
     * boolean view is hasQuote.
     */
    private String isQuote;
    private String goodPrice;
    private String goodRequire;
    /**
     * The nested IM, image list and video objects are held by reference; the setters below store
     * what they are given without copying.
     */
    private IMInfo im;
    private List<ImageInfo> images;
    private long invalidTime;
    private String nickName;
    private String orderNo;
    /**
     * A real boolean, unlike the string flags above, so it needs no conversion and defaults to
     * false.
     */
    private boolean owner;
    /**
     * Count held as text; isQuoteFull parses it.
     */
    private String quoteNum;
    private String targetPrice;
    private String tradeContent;
    private VideoInfo videoView;
    private String wantAddress;
    private String weavingMethod;
    private String weavingMethodType;
    private String weight;
    private String weightUnit;
    private String width;

    public String getBroMobile() {
        return broMobile;
    }

    public void setBroMobile(String broMobile) {
        this.broMobile = broMobile;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getBuyUnit() {
        return buyUnit;
    }

    public void setBuyUnit(String buyUnit) {
        this.buyUnit = buyUnit;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public String getFindWorkArea() {
        return findWorkArea;
    }

    public void setFindWorkArea(String findWorkArea) {
        this.findWorkArea = findWorkArea;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodRequire() {
        return goodRequire;
    }

    public void setGoodRequire(String goodRequire) {
        this.goodRequire = goodRequire;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getQuoteNum() {
        return quoteNum;
    }

    public void setQuoteNum(String quoteNum) {
        this.quoteNum = quoteNum;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(String targetPrice) {
        this.targetPrice = targetPrice;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }

    public String getWantAddress() {
        return wantAddress;
    }

    public void setWantAddress(String wantAddress) {
        this.wantAddress = wantAddress;
    }

    public String getWeavingMethod() {
        return weavingMethod;
    }

    public void setWeavingMethod(String weavingMethod) {
        this.weavingMethod = weavingMethod;
    }

    public String getWeavingMethodType() {
        return weavingMethodType;
    }

    public void setWeavingMethodType(String weavingMethodType) {
        this.weavingMethodType = weavingMethodType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setShowContactor(String showContactor) {
        this.showContactor = showContactor;
    }

    /**
     * Returns the raw string; isShowContactor below turns it into a boolean.
     */
    public String getShowContactor() {
        return showContactor;
    }

    public String getStarBuyerFlag() {
        return starBuyerFlag;
    }

    public void setStarBuyerFlag(String starBuyerFlag) {
        this.starBuyerFlag = starBuyerFlag;
    }

    public String getTextileFlag() {
        return textileFlag;
    }

    public void setTextileFlag(String textileFlag) {
        this.textileFlag = textileFlag;
    }

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
    }

    public String getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(String isQuote) {
        this.isQuote = isQuote;
    }

    /** The order is finished: finishFlag "true". */
    public boolean isOrderDone() {
        // Calling equals on the literal makes a null finishFlag give false, and only the exact
        // lowercase "true" matches, so "TRUE" or "1" count as not finished.
        return "true".equals(finishFlag);
    }

    /** The buyer's contact may be shown: showContactor "true". */
    public boolean isShowContactor() {
        return "true".equals(showContactor);
    }

    /** Star buyer: starBuyerFlag "1". */
    public boolean isStarBuyer() {
        // Matches only "1"; "true", " 1" or a null flag all give false, unlike the "true" checks
        // above.
        return "1".equals(starBuyerFlag);
    }

    /** Textile goods: textileFlag "1". */
    public boolean isTextile() {
        return "1".equals(textileFlag);
    }

    /** Express delivery: expressFlag "1". */
    public boolean isExpress() {
        return "1".equals(expressFlag);
    }

    /** The current user has quoted: isQuote "1". */
    public boolean hasQuote() {
        // As with the other "1" checks, a null isQuote means the current user has no quote.
        return "1".equals(isQuote);
    }

    /** All 3 quote places are taken. */
    public boolean isQuoteFull() {
        try {
            // The null check runs first, so parseInt never sees null, and trim lets " 3" parse.
            // Example: "2" gives false, "3" or "5" gives true, and "abc" throws, which is caught
            // below.
            return quoteNum != null && Integer.parseInt(quoteNum.trim()) >= 3;
        } catch (NumberFormatException e) {
            // Unparseable text, including a number beyond int range such as "99999999999", reads
            // as not full rather than failing the caller.
            return false;
        }
    }
}
