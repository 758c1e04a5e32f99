/*
 * Observable, serializable model of one company's group in a shopping cart: company id and name,
 * an availability flag, a company-level tick, and the list of cart lines. Each line is the nested
 * ProductListInfo, which is also a BaseObservable. Within a line, only the quantity setter
 * notifies data binding, through the generated BR.productNumber id, so a bound quantity view
 * refreshes on each change. Other setters, including both tick flags, only store the value.
 * Nothing here keeps the company tick in step with the line ticks.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.midarel.data_layer.BR;
import com.midarel.model.product.ProParamInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class extends BaseObservable but calls notifyPropertyChanged nowhere, so changes to
 * its own fields do not trigger bound views.
 */
public class CartInfo extends BaseObservable implements Serializable {
    private boolean available;
    private String compName;
    /**
     * The company-level tick, kept separately from each line's check flag. Setting one never
     * changes the other.
     */
    private boolean companyCheck;
    private String companyId;
    /**
     * This resolves to the nested ProductListInfo below, not the one in the product list package.
     */
    private List<ProductListInfo> productList;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * The getter uses the get prefix rather than is for this boolean, so data binding and bean
     * tools see the property as companyCheck.
     */
    public boolean getCompanyCheck() {
        return companyCheck;
    }

    public void setCompanyCheck(boolean companyCheck) {
        this.companyCheck = companyCheck;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<ProductListInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListInfo> productList) {
        this.productList = productList;
    }

    /**
     * One cart line. It carries a cartId, a minimum and norm values, plus a client-side check flag
     * that the confirm-order line type lacks.
     */
    public static class ProductListInfo extends BaseObservable implements Serializable {
        private String cartId;
        private String isPrivate;
        /**
         * Minimum, norm number, price and quantity are all strings, so any numeric rule between
         * them is applied outside this class.
         */
        private String minimum;
        private String normNum;
        private List<ProParamInfo> normValue;
        private String price;
        private String productId;
        private String productImage;
        private String productName;
        private String productNumber;
        private String unit;
        private String productType;
        private boolean check;

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(String isPrivate) {
            this.isPrivate = isPrivate;
        }

        public String getMinimum() {
            return minimum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        public String getNormNum() {
            return normNum;
        }

        public void setNormNum(String normNum) {
            this.normNum = normNum;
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

        @Bindable
        public String getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
            // The notification comes after the field is assigned, so a bound view reading
            // getProductNumber in response sees the new quantity. Removing this call would leave
            // the displayed count stale.
            notifyPropertyChanged(BR.productNumber);
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Whether the item is ticked in the cart (kept on the client).
         */
        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            // No notifyPropertyChanged call is made here, so a bound checkbox does not refresh
            // from this setter alone.
            this.check = check;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        /**
         * A pattern (花型) product: productType "4".
         */
        public boolean isWalanPro() {
            // The literal comes first, so a null productType returns false. For example, "4"
            // returns true, while "04" or "3" return false.
            return "4".equals(productType);
        }
    }
}
