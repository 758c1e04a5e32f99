/*
 * Holds one trade order's data as a plain bean with getters and setters, read by Android data
 * binding. Every field starts as null, or 0 for the int and long, and changes only through its
 * setter; there is no constructor, validation or cross-field update. Two getters, for the refund
 * price and the amount paid, turn null into an empty string. Two boolean checks compare orderType
 * and fromChannelSecond with fixed strings. Lists and nested objects are stored and returned as
 * the same references, so a caller that edits a returned list edits this order.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.midarel.model.im.IMInfo;
import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;

/**
 * Extends BaseObservable for data binding, but no setter calls notifyPropertyChanged. Bound views
 * see changes only when rebound or after an explicit notify call.
 */
public class OrderInfo extends BaseObservable {
    /**
     * Kept apart from buyerCompanyName; the class never copies one into the other, so each must be
     * set from its own source.
     */
    private String compName;    //公司名

    /**
     * orderNo and orderId are separate fields with no link between them, so callers must read
     * whichever one their source actually filled.
     */
    private String orderNo;
    private String orderId;     //订单id
    /**
     * orderStatus and goodStatus are both noted as payStatus. Nothing here keeps the two in step;
     * each is set on its own.
     */
    private String orderStatus;     //订单状态==payStatus
    /**
     * Read by isWalan, which needs this exact text; any other casing or spacing makes that check
     * false.
     */
    private String orderType; //订单类型
    private String message;
    private String mobile;
    /**
     * This is an int, so it reads 0 when never set. The String fields read null instead.
     */
    private int currentRejectType; //拒绝类型==refundStatus

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * A single String, unlike the orderButtons list; the class never splits or parses it, so any
     * format inside is up to the code that sets and reads it.
     */
    private String middleButtons;

    /**
     * Stored as the given reference, so later changes to that IMInfo object show through getIm.
     */
    private IMInfo im;//im参数

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Separate from buyerCompanyId; setting one leaves the other unchanged.
     */
    private String companyId;

    /**
     * May return null when no product list was set. Check before iterating.
     */
    public ArrayList<ProductInfo> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductInfo> productList) {
        // Keeps the caller's list itself rather than a copy, so adding to that list later also
        // changes what getProductList returns.
        this.productList = productList;
    }

    private ArrayList<ProductInfo> productList;
    private String goodStatus;      //商品状态，支付状态==payStatus
    /**
     * The money fields from here on are Strings with no numeric checks. Parse them carefully,
     * since any of them may be null or hold text that is not a number.
     */
    private String finalPrice;      //商品最终价格
    /**
     * A String code, so test it with "0".equals(shipping) rather than comparing numbers; a null
     * value matches no code.
     */
    private String shipping;        //是否包邮,0-免邮
    private String orderTime;
    private String totalPrice;    //订单总价格
    private String couponAmount;  //优惠金额
    private String currentRejected; //拒绝状态
    /**
     * The raw interval and tipInvalidTimeintervalString are independent fields. Setting one does
     * not update the other.
     */
    private String tipInvalidTimeinterval; //待提醒时间间隔==leftTimeSec
    /**
     * The create and pay times are held as ready-made strings, while shipTime is a raw long, so
     * the two kinds need different handling when compared or formatted.
     */
    private String createTimeString;    //成交时间（创建时间）==createTime
    private AddressInfo addressData;    //邮寄地址
    private String payTimeString;       //支付时间==payTime
    private String tipInvalidTimeintervalString;
    /**
     * May be null when never set, and is returned by reference, so a caller that adds or removes
     * buttons changes this order's list.
     */
    private ArrayList<String> orderButtons;         //待处理按钮
    private String tipOrderStatusString;            //提醒
    private String buyerCompanyId;
    private String fromChannelSecond;
    private String buyerCompanyName;
    private ImageInfo buyerCompanyLogo;    //买家logo
    /**
     * A String flag rather than a boolean, so a test such as "1".equals(isCompany) must match the
     * exact text the source sends, and null matches nothing.
     */
    private String isCompany;       //是否团购
    /**
     * Reads 0 when never set, which can't be told apart from a real timestamp of 0.
     */
    private long shipTime; //卖家发货时间戳
    private String orderDiscount;   //订单优惠金额
    private String productDiscount; //商品优惠金额
    /**
     * Also a String flag, with the same rule as isCompany: compare the text, never parse it to a
     * boolean.
     */
    private String isTrade;         //企业是否认证
    /**
     * Some codes are non-numeric ("account", "quotePay"). Compare with equals rather than parsing
     * to an int.
     */
    private String payChannel; //支付类型 1 银联 3 微信 4 uc支付 5 支付宝 6 邮管家支付 7 account 余额支付 8 微信支付v3  quotePay 报价
    private String refundPrice; //退款金额
    private String orderAmount ; // 实付款

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }


    /**************************************************************************************************
     *                                           set get
     **************************************************************************************************/


    @Bindable
    public String getShipping() {
        // @Bindable gives this property a BR.shipping id, but binding only updates when that id is
        // notified.
        return shipping;
    }

    /**
     * To push a new value to views that are already bound, call notifyPropertyChanged(BR.shipping)
     * after this setter; without it they keep the old text until they are rebound.
     */
    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getCurrentRejected() {
        return currentRejected;
    }

    public void setCurrentRejected(String currentRejected) {
        this.currentRejected = currentRejected;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTipInvalidTimeinterval() {
        return tipInvalidTimeinterval;
    }

    public void setTipInvalidTimeinterval(String tipInvalidTimeinterval) {
        this.tipInvalidTimeinterval = tipInvalidTimeinterval;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public AddressInfo getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressInfo addressData) {
        this.addressData = addressData;
    }

    public String getPayTimeString() {
        return payTimeString;
    }

    public void setPayTimeString(String payTimeString) {
        this.payTimeString = payTimeString;
    }

    public String getTipInvalidTimeintervalString() {
        return tipInvalidTimeintervalString;
    }

    public void setTipInvalidTimeintervalString(String tipInvalidTimeintervalString) {
        this.tipInvalidTimeintervalString = tipInvalidTimeintervalString;
    }

    public ArrayList<String> getOrderButtons() {
        return orderButtons;
    }

    public void setOrderButtons(ArrayList<String> orderButtons) {
        this.orderButtons = orderButtons;
    }

    public String getTipOrderStatusString() {
        return tipOrderStatusString;
    }

    public void setTipOrderStatusString(String tipOrderStatusString) {
        this.tipOrderStatusString = tipOrderStatusString;
    }

    public String getBuyerCompanyId() {
        return buyerCompanyId;
    }

    public void setBuyerCompanyId(String buyerCompanyId) {
        this.buyerCompanyId = buyerCompanyId;
    }

    public String getBuyerCompanyName() {
        return buyerCompanyName;
    }

    public void setBuyerCompanyName(String buyerCompanyName) {
        this.buyerCompanyName = buyerCompanyName;
    }

    public String getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(String isCompany) {
        this.isCompany = isCompany;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMiddleButtons() {
        return middleButtons;
    }

    public void setMiddleButtons(String middleButtons) {
        this.middleButtons = middleButtons;
    }

    @Bindable
    public String getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public String getIsTrade() {
        return isTrade;
    }

    public void setIsTrade(String isTrade) {
        this.isTrade = isTrade;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Exact, case-sensitive match. A null orderType gives false.
     */
    public boolean isWalan() {
        return "walan".equals(orderType);
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }


    /**
     * True only for exactly "qfc_curtain_miniprogram". A null or any other channel gives false.
     */
    public boolean isCurtain() {
        return "qfc_curtain_miniprogram".equals(fromChannelSecond);
    }

    public String getFromChannelSecond() {
        return fromChannelSecond;
    }

    public void setFromChannelSecond(String fromChannelSecond) {
        this.fromChannelSecond = fromChannelSecond;
    }

    /**
     * Separate from currentRejected, a String; nothing keeps the int type and the text status
     * consistent.
     */
    public int getCurrentRejectType() {
        return currentRejectType;
    }

    public void setCurrentRejectType(int currentRejectType) {
        this.currentRejectType = currentRejectType;
    }

    public long getShipTime() {
        return shipTime;
    }

    /**
     * Any long is accepted, including 0 or a negative value, and no unit is checked, so readers
     * must know which unit the source sends.
     */
    public void setShipTime(long shipTime) {
        this.shipTime = shipTime;
    }

    /**
     * refundPrice and orderAmount return "" for null, while totalPrice and finalPrice may return
     * null.
     */
    public String getRefundPrice() {
        // Example: after setRefundPrice(null), this returns "", so a caller can't tell an unset
        // refund from one that was set to "".
        return refundPrice == null ? "" : refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public ImageInfo getBuyerCompanyLogo() {
        return buyerCompanyLogo;
    }

    public void setBuyerCompanyLogo(ImageInfo buyerCompanyLogo) {
        this.buyerCompanyLogo = buyerCompanyLogo;
    }

    public String getOrderAmount() {
        // Same rule as getRefundPrice: null becomes "", so code that needs a number must still
        // handle "" before parsing. The stored field keeps null; only the returned value changes.
        return orderAmount == null ? "" : orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
}
