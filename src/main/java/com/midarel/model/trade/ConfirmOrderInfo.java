/*
 * Serializable data for an order confirmation: a delivery contact, the cart grouped by company,
 * available coupons, a shipping string and a total price string. CartListInfo groups the product
 * lines of one company, and its nested ProductListInfo describes each line. All members are plain
 * accessors with no notification. Amounts remain text as set, and no total is computed here.
 */
package com.midarel.model.trade;

import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.product.ProParamInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderInfo implements Serializable {
    /**
     * The address is the observable ContactInfo type, so a view bound to it refreshes when its
     * address, mobile or realName setters run.
     */
    private ContactInfo addressData;
    /**
     * One entry for each company, and each entry carries its own product lines.
     */
    private List<CartListInfo> cartList;
    /**
     * Coupons are declared as ArrayList, so the setter requires that concrete list type.
     */
    private ArrayList<CouponInfo> couponList;
    /**
     * Shipping and total are strings as set. totalPrice is stored, not derived from the line
     * prices.
     */
    private String shipping;
    private String totalPrice;

    public ContactInfo getAddressData() {
        return addressData;
    }

    public void setAddressData(ContactInfo addressData) {
        this.addressData = addressData;
    }

    public List<CartListInfo> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartListInfo> cartList) {
        this.cartList = cartList;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * A company group for the confirmation view, without the availability and tick flags that
     * CartInfo has.
     */
    public static class CartListInfo implements Serializable {
        private String companyId;
        private String compName;
        private List<ProductListInfo> productList;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public List<ProductListInfo> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListInfo> productList) {
            this.productList = productList;
        }

        /**
         * A third class named ProductListInfo, distinct from the cart and product-list versions.
         * It is not observable and has no cartId, minimum or check flag.
         */
        public static class ProductListInfo implements Serializable {
            private String isPrivate;
            private List<ProParamInfo> normValue;
            private String price;
            private String productId;
            private String productImage;
            private String productName;
            /**
             * The quantity is a plain string here, and its setter notifies no bound view.
             */
            private String productNumber;
            private String unit;

            public String getIsPrivate() {
                return isPrivate;
            }

            public void setIsPrivate(String isPrivate) {
                this.isPrivate = isPrivate;
            }

            public List<ProParamInfo> getNormValue() {
                return normValue;
            }

            public void setNormValue(List<ProParamInfo> normValue) {
                this.normValue = normValue;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(String productNumber) {
                this.productNumber = productNumber;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

    }
}
