/*
 * Carries one purchase request or find order: its text, quantities, images, quote list, contact
 * details and status codes, as plain fields with getters and setters. A few methods turn coded
 * fields into display values: getInvoiceTypeStr reads invoice, getPurchasePubState combines
 * checkStatus with findStatus, and the is-methods test the "1" flags and orderType. recList nests
 * OldPurchaseInfo records, so the two classes are read together and their status text follows the
 * same rules. Setters keep the lists they are given and getters return those same instances, so a
 * caller that changes a returned list changes this object.
 */
package com.midarel.model.purchase;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.quote.QuoteInfo;

import java.util.ArrayList;

public class NewPurchaseInfo {
    private String id;
    private String title;
    private String address;
    private String amountUnit;
    private String amount;
    private String info;
    private String time;
    private ImageInfo img;
    /**
     * Kept apart from img; no method here relates the single image to this list, so each must be
     * set on its own.
     */
    private ArrayList<ImageInfo> images;
    private String company;
    private String label;
    private String invoice; // 开票要求 0：不用开票 1：增值税普通发票 2：增值税专用发票
    private String supplyAmount; // 期望供货量
    private String supplyAmountUnit;// 期望供货量单位
    private String contact;  // 发布人手机号
    private String voice;
    private String quoteAmount;
    private String auditInfo;
    private String newQuote;
    private String isQuote;   // 1代表已报价
    /**
     * Both status codes are primitive ints that default to 0, so a record whose statuses were
     * never set shows 审核中 from getPurchasePubState and counts as not found in isPurDone.
     */
    private int checkStatus;    // 审核状态 ( 0 审核中、1已审核、2审核驳回)
    private int findStatus;     // 找货状态( 0 求购中、1已找到)
    private String isCollect;//是否收藏
    private String publicTimeString;
    private String updateTimeString;
    private ArrayList<String> bookNameList;//'产品类型',
    /**
     * The nested entries use the OldPurchaseInfo type, not this class, so they expose tradeInfoId
     * and tradeInfoName rather than id and title.
     */
    private ArrayList<OldPurchaseInfo> recList; // 猜你喜欢的求购
    private ArrayList<QuoteInfo> quoteList;     // 求购报价列表
    private String cateCode; // 后端返回的分类
    private VideoInfo videoView; // 视频播放地址
    private String aliyunVideoId;// 阿里云视频ID
    private String isShowContacter;// 是否显示联系人   0 不显示 1 显示
    private String inquiryMode;//该字段说明计价模式 1：分类计价 2：分类计量  下面的cate code 和驳回理由是2模式下才返回的
    private int serviceType;  //0 不需要服务， 1 规格清单， 2 设计稿件  3 指定工厂
    private String needServices;// 需要的服务内容
    private int single;


    public String getNeedServices() {
        return needServices;
    }

    public void setNeedServices(String needServices) {
        this.needServices = needServices;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getSingle() {
        return single;
    }

    public void setSingle(int single) {
        this.single = single;
    }
    /**
     * Declared between methods but an ordinary instance field; as a primitive boolean it reads
     * false until setInvalidFlag is called.
     */
    private boolean invalidFlag;

    public String getIsShowContacter() {
        return isShowContacter;
    }

    public void setIsShowContacter(String isShowContacter) {
        this.isShowContacter = isShowContacter;
    }

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }


    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    /**
     * Declared after some accessors yet part of the same record; the "1"-coded flag fields below
     * are the ones read by isStarBuyer, isTextile and isExpress.
     */
    private IMInfo im;
    private String compId;
    private String textileFlag;//1标注为纺织品
    private String starBuyerFlag;//1 星级买家
    private String expressFlag;//1 快递
    private String orderType;//purchase 求购, find 找布订单
    private int type;//列表项类型, 1 空项

    public boolean isInvalidFlag() {
        return invalidFlag;
    }

    public void setInvalidFlag(boolean invalidFlag) {
        this.invalidFlag = invalidFlag;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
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

    /**
     * Returns the stored list itself, which is null until setQuoteList is called.
     */
    public ArrayList<QuoteInfo> getQuoteList() {
        return quoteList;
    }

    public void setQuoteList(ArrayList<QuoteInfo> quoteList) {
        this.quoteList = quoteList;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getTextileFlag() {
        return textileFlag;
    }

    public void setTextileFlag(String textileFlag) {
        this.textileFlag = textileFlag;
    }

    public int getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(int findStatus) {
        this.findStatus = findStatus;
    }

    public String getPublicTimeString() {
        return publicTimeString;
    }

    public String getUpdateTimeString() {
        return updateTimeString;
    }

    public void setUpdateTimeString(String updateTimeString) {
        this.updateTimeString = updateTimeString;
    }

    public void setPublicTimeString(String publicTimeString) {
        this.publicTimeString = publicTimeString;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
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

    public String getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(String isQuote) {
        this.isQuote = isQuote;
    }


    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList<String> getBookNameList() {
        return bookNameList;
    }

    public void setBookNameList(ArrayList<String> bookNameList) {
        this.bookNameList = bookNameList;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(String auditInfo) {
        this.auditInfo = auditInfo;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<OldPurchaseInfo> getRecList() {
        return recList;
    }

    public void setRecList(ArrayList<OldPurchaseInfo> recList) {
        this.recList = recList;
    }

    // 开票要求 0：不用开票 1：增值税普通发票 2：增值税专用发票
    public String getInvoiceTypeStr(){
        // A null invoice is switched on as "0", because a switch on a null String throws NullPointerException.
        // Any code outside "0"–"2" falls back to 不用开票, the same text as "0".
        switch (invoice == null ? "0" : invoice){
            case "0":
                return "不用开票";
            case "1":
                return "增值税普通发票";
            case "2":
                return "增值税专用发票";
        }
        return "不用开票";
    }

    // 审核状态 0：审核中；1：按找货状态显示求购中/已找到；2：审核驳回
    public String getPurchasePubState() {
        // Delegates to the private helper with this object's own checkStatus and findStatus, so
        // the shown text always matches the current field values.
        return getCheckStateString(checkStatus, findStatus);
    }

    /**
     * Worked cases: checkStatus 1 with findStatus 0 gives 求购中; checkStatus 1 with findStatus 1, or
     * any other nonzero findStatus such as 2, gives 已找到; a checkStatus outside 0 to 2, such as 3,
     * returns null, so callers that display the result must handle null.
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

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The literal-first equals makes this null-safe: a null or any non-"1" starBuyerFlag gives
     * false.
     */
    public boolean isStarBuyer() {
        return "1".equals(starBuyerFlag);
    }

    /**
     * Same rule as isStarBuyer: only the exact string "1" in textileFlag gives true.
     */
    public boolean isTextile() {
        return "1".equals(textileFlag);
    }

    /**
     * Same rule again for expressFlag; a null flag gives false rather than throwing.
     */
    public boolean isExpress() {
        return "1".equals(expressFlag);
    }

    /**
     * A find order (找布订单) rather than a purchase.
     */
    public boolean isFind() {
        // An exact, case-sensitive match, so "Find", an empty string or a null orderType does not
        // count as a find order.
        return "find".equals(orderType);
    }

    public boolean isPurchase() {
        // Defined as the negation of isFind, so "purchase", null and any unrecognised orderType
        // all count as a purchase.
        return !isFind();
    }

    /**
     * The goods are found (findStatus 1).
     */
    public boolean isPurDone() {
        // Only findStatus 1 gives true, while getPurchasePubState tests findStatus == 0 instead,
        // so a value such as 2 gives false here but 已找到 there.
        return findStatus == 1;
    }
}
