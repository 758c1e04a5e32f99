/*
 * Holds one purchase record in the trade-named layout (tradeInfoId, tradeInfoName, tradeContent,
 * tradeContacter) as fields with getters and setters, and is the element type of NewPurchaseInfo's
 * recList. Two methods derive values: getPurchasePubState combines checkStatus with findStatus
 * through a private helper written the same as NewPurchaseInfo's, and isStarBuyer tests
 * starBuyerFlag. checkFailReason and isValid hold rejection details as plain stored values, and
 * list setters keep the caller's list instances.
 */
package com.midarel.model.purchase;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.model.quote.QuoteInfo;

import java.util.ArrayList;

public class OldPurchaseInfo {
    /**
     * Several image fields live side by side (image, imageView, img, images and tradeImageList);
     * no method here chooses among them, so each is stored and returned on its own.
     */
    private ImageInfo image;
    private String tradeInfoName;
    private String region;//地区
    private String tradeInfoId;
    private String company;
    private String tradeContacter;//'联系人',
    private String publicTimeString;//'创建时间',
    private String updateTimeString;//'更新时间',
    private String tradeContent;//'内容',
    private ArrayList<ImageInfo> images;
    private ImageInfo imageView;
    private ArrayList<ImageInfo> tradeImageList;
    private String supplyAmount; // 期望供货量
    private String supplyAmountUnit;// 期望供货量单位
    private ArrayList<String> bookNameList;//'产品类型',
    private String isQuote;   // 1代表已报价
    private String newQuote;
    private String label;
    /**
     * Unlike NewPurchaseInfo, this class has no isTextile helper, so code reading it compares the
     * raw string itself.
     */
    private String textileFlag;  // 1：纺织品
    private String starBuyerFlag;  // 1：星级买家
    private ImageInfo img;
    private String voice;
    private ArrayList<QuoteInfo> quoteList;     // 求购报价列表
    private IMInfo im;
    private String cateCode; // 后端返回的分类
    private String quoteAmount;
    private String isCollect;//是否收藏
    private String inquiryMode;//该字段说明计价模式 1：分类计价 2：分类计量  下面的cate code 和驳回理由是2模式下才返回的
    /**
     * Both status ints default to 0, so an unset record shows 审核中 from getPurchasePubState.
     */
    private int findStatus;     // 找货状态( 0 求购中、1已找到)
    private int checkStatus;    // 审核状态 ( 0 审核中、1已审核、2审核驳回)
    private boolean isValid; // 驳回的求购信息是否可编辑
    private String checkFailReason;    // 驳回理由

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    /**
     * The field is named isValid, so its accessor pair is isValid and setValid; being a primitive
     * boolean it reads false until set.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Returns the stored list itself, null until setBookNameList is called.
     */
    public ArrayList<String> getBookNameList() {
        return bookNameList;
    }

    public void setBookNameList(ArrayList<String> bookNameList) {
        this.bookNameList = bookNameList;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getLabel() {
        return label;
    }

    public String getTextileFlag() {
        return textileFlag;
    }

    public void setTextileFlag(String textileFlag) {
        this.textileFlag = textileFlag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(String isQuote) {
        this.isQuote = isQuote;
    }

    public String getInquiryMode() {
        return inquiryMode;
    }

    public void setInquiryMode(String inquiryMode) {
        this.inquiryMode = inquiryMode;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getQuoteAmount() {
        return quoteAmount;
    }

    public void setQuoteAmount(String quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public String getNewQuote() {
        return newQuote;
    }

    public void setNewQuote(String newQuote) {
        this.newQuote = newQuote;
    }

    public ArrayList<QuoteInfo> getQuoteList() {
        return quoteList;
    }

    public void setQuoteList(ArrayList<QuoteInfo> quoteList) {
        this.quoteList = quoteList;
    }

    public int getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(int findStatus) {
        this.findStatus = findStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTradeInfoId() {
        return tradeInfoId;
    }

    public void setTradeInfoId(String tradeInfoId) {
        this.tradeInfoId = tradeInfoId;
    }

    public String getPublicTimeString() {
        return publicTimeString;
    }

    public void setPublicTimeString(String publicTimeString) {
        this.publicTimeString = publicTimeString;
    }

    public String getUpdateTimeString() {
        return updateTimeString;
    }

    public void setUpdateTimeString(String updateTimeString) {
        this.updateTimeString = updateTimeString;
    }

    public String getSupplyAmount() {
        return supplyAmount;
    }

    public void setSupplyAmount(String supplyAmount) {
        this.supplyAmount = supplyAmount;
    }

    public String getSupplyAmountUnit() {
        return supplyAmountUnit;
    }

    public void setSupplyAmountUnit(String supplyAmountUnit) {
        this.supplyAmountUnit = supplyAmountUnit;
    }

    public ArrayList<ImageInfo> getTradeImageList() {
        return tradeImageList;
    }

    public void setTradeImageList(ArrayList<ImageInfo> tradeImageList) {
        this.tradeImageList = tradeImageList;
    }

    public ImageInfo getImageView() {
        return imageView;
    }

    public void setImageView(ImageInfo imageView) {
        this.imageView = imageView;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getTradeInfoName() {
        return tradeInfoName;
    }

    public void setTradeInfoName(String tradeInfoName) {
        this.tradeInfoName = tradeInfoName;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public String getTradeContacter() {
        return tradeContacter;
    }

    public void setTradeContacter(String tradeContacter) {
        this.tradeContacter = tradeContacter;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    // 审核状态 0：审核中；1：按找货状态显示求购中/已找到；2：审核驳回
    public String getPurchasePubState() {
        // Delegates with this record's own checkStatus and findStatus, so the text follows the
        // current field values.
        return getCheckStateString(checkStatus, findStatus);
    }

    /**
     * Worked cases: checkStatus 1 with findStatus 3 returns 已找到, since only findStatus 0 gives
     * 求购中, and a checkStatus of -1 returns null. NewPurchaseInfo holds an identical copy of this
     * method, so a change made in one leaves the two classes showing different text.
     */
    private String getCheckStateString(int checkStatus, int findStatus) {
        switch (checkStatus) {
            case 0:
                return "审核中";
            case 1:
                return findStatus == 0 ? "求购中" : "已找到";
            case 2:
                return "审核驳回";
        }
        return null;
    }

    public String getStarBuyerFlag() {
        return starBuyerFlag;
    }

    public void setStarBuyerFlag(String starBuyerFlag) {
        this.starBuyerFlag = starBuyerFlag;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    /**
     * Only the exact string "1" gives true; calling equals on the literal returns false for a null
     * starBuyerFlag instead of throwing.
     */
    public boolean isStarBuyer() {
        return "1".equals(starBuyerFlag);
    }
}
