/*
 * Serializable detail record for one of the member's own products: title, price, unit, category,
 * images, parameters, quantity-price tiers, SKUs, and several status codes kept as strings. Most
 * members are plain accessors. Two derived getters read the stored shelf and review codes and turn
 * them into Chinese display labels, so they reflect whatever was last set through setProductStatus
 * and setAuditStatus. Unknown or null codes become an empty label, never an exception.
 */
package com.midarel.model.product.my;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.add.ProNumPriceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyProDetailInfo implements Serializable {
    /**
     * The review code read by getProductAuditStatusStr. Only the exact strings "0", "1" and "2"
     * produce a label.
     */
    private String auditStatus;
    private String category;
    private String checkFailReason;
    private String freightType;
    private String id;
    /**
     * This list is typed as ArrayList, not List, so a setter caller must pass an ArrayList, for
     * example after copying another List.
     */
    private ArrayList<ImageInfo> images;
    private String memberId;
    private List<ProNumPriceInfo> numPrices;
    private ArrayList<ProParamInfo> params;
    private String price;
    private String priceType;
    private String productAddress;
    /**
     * The shelf code read by getProductStatusStr. Codes "0" and "2" share one label there.
     */
    private String productStatus;
    private String productStatusQuo;
    private String sellStatus;
    /**
     * Each SKU pairs a list of property strings with its own price string. That price is
     * independent of the top-level price field.
     */
    private List<MyProDetailInfo.SkuInfo> skus;
    private String title;
    private String unit;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<ProNumPriceInfo> getNumPrices() {
        return numPrices;
    }

    public void setNumPrices(List<ProNumPriceInfo> numPrices) {
        this.numPrices = numPrices;
    }

    public ArrayList<ProParamInfo> getParams() {
        return params;
    }

    public void setParams(ArrayList<ProParamInfo> params) {
        this.params = params;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductStatusQuo() {
        return productStatusQuo;
    }

    public void setProductStatusQuo(String productStatusQuo) {
        this.productStatusQuo = productStatusQuo;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public List<MyProDetailInfo.SkuInfo> getSkus() {
        return skus;
    }

    public void setSkus(List<MyProDetailInfo.SkuInfo> skus) {
        this.skus = skus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The nested SKU record holds only raw values. Nothing here links the prop entries to the
     * params list of the outer product.
     */
    public static class SkuInfo implements Serializable {
        private List<String> prop;
        private String skuPrice;

        public List<String> getProp() {
            return prop;
        }

        public void setProp(List<String> prop) {
            this.prop = prop;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Shelf state label: "1" 已上架, "0"/"2" 未上架, else "".
     */
    public String getProductStatusStr() {
        // equals is called on the literal, so a null productStatus fails every test and reaches
        // the empty return instead of throwing. The match is exact: "1" gives the on-shelf label,
        // while "01" or " 1" do not.
        if ("1".equals(productStatus)) {
            return "已上架";
        } else if ("0".equals(productStatus) || "2".equals(productStatus)) {
            return "未上架";
        }
        return "";
    }

    /**
     * Review state label: "0" 审核中, "1" 审核通过, "2" 需要修改, else "".
     */
    public String getProductAuditStatusStr() {
        // Each branch compares against a literal, so a null auditStatus gives "" rather than a
        // NullPointerException.
        if ("0".equals(auditStatus)) {
            return "审核中";
        } else if ("1".equals(auditStatus)) {
            return "审核通过";
        } else if ("2".equals(auditStatus)) {
            return "需要修改";
        }
        // Reached for null or any code other than "0", "1" and "2", such as "3". The empty string
        // lets a view show no badge.
        return "";
    }
}
