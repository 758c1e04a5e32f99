/*
 * A serializable holder of a user's coupons, split into available, expired and used lists.
 */
package com.midarel.subject.coupon;

import com.midarel.model.coupon.CouponInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCouponListSubject implements Serializable {
    /**
     * Any of the three lists may be null if it was never set; nothing here replaces null with an
     * empty list.
     */
    private ArrayList<CouponInfo> availableCouponList;
    private ArrayList<CouponInfo> expiredCouponList;
    private ArrayList<CouponInfo> usedCouponList;

    public ArrayList<CouponInfo> getAvailableCouponList() {
        return availableCouponList;
    }

    public void setAvailableCouponList(ArrayList<CouponInfo> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public ArrayList<CouponInfo> getExpiredCouponList() {
        return expiredCouponList;
    }

    public void setExpiredCouponList(ArrayList<CouponInfo> expiredCouponList) {
        this.expiredCouponList = expiredCouponList;
    }

    public ArrayList<CouponInfo> getUsedCouponList() {
        return usedCouponList;
    }

    public void setUsedCouponList(ArrayList<CouponInfo> usedCouponList) {
        this.usedCouponList = usedCouponList;
    }
}
