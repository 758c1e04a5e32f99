/*
 * Serializable bean describing one coupon: three boolean flags (cheapest, collected, about to
 * expire) plus amount, code, id, name, tip, type, discount, effective and expire dates and an off
 * amount, all as strings. Getters and setters only store and return values; nothing here checks
 * dates or computes amounts.
 */
package com.midarel.model.coupon;

import java.io.Serializable;

public class CouponInfo implements Serializable {
    /**
     * The three boolean flags default to false when never set, and their getters use the is prefix
     * rather than get.
     */
    private boolean cheapestFlag;
    private boolean collectedFlag;
    /**
     * Money, discount and date values are kept as raw strings, so a caller that compares or sums
     * them must parse them first.
     */
    private String couponAmount;
    private String couponCode;
    private String couponId;
    private String couponName;
    private String couponTip;
    private String couponType;
    private String discount;
    private String effectiveDate;
    /**
     * No check ties expireDate to effectiveDate or to toExpireFlag; the flag is stored as given
     * and is not derived from the date.
     */
    private String expireDate;
    private String offAmount;
    private boolean toExpireFlag;

    public boolean isCheapestFlag() {
        return cheapestFlag;
    }

    public void setCheapestFlag(boolean cheapestFlag) {
        this.cheapestFlag = cheapestFlag;
    }

    public boolean isCollectedFlag() {
        return collectedFlag;
    }

    public void setCollectedFlag(boolean collectedFlag) {
        this.collectedFlag = collectedFlag;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponTip() {
        return couponTip;
    }

    public void setCouponTip(String couponTip) {
        this.couponTip = couponTip;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getOffAmount() {
        return offAmount;
    }

    public void setOffAmount(String offAmount) {
        this.offAmount = offAmount;
    }

    public boolean isToExpireFlag() {
        return toExpireFlag;
    }

    public void setToExpireFlag(boolean toExpireFlag) {
        this.toExpireFlag = toExpireFlag;
    }
}
