package com.midarel.model.product;

import java.io.Serializable;

/**
 * Serializable recommendation record with eleven string fields and accessors only. It holds advert
 * references (advRefId, advType, advertiseLinkAddress), product text (productName, title, price,
 * unit), picture and link strings (img, url), an id and an isGoodFabric flag.
 */
public class RecommendInfo implements Serializable {
    private String advRefId;
    private String advType;
    /**
     * advertiseLinkAddress and url are independent strings, and nothing here picks one over the
     * other.
     */
    private String advertiseLinkAddress;
    private String id;
    private String img;
    /**
     * Stored as raw text with no boolean helper. Unlike ProductInfo, which turns its field of this
     * name into true only for "1", callers here compare the string themselves.
     */
    private String isGoodFabric;
    /**
     * Price and unit are separate strings with no formatting or parsing, so a null or empty price
     * is returned unchanged.
     */
    private String price;
    private String productName;
    private String title;
    private String unit;
    private String url;

    public String getAdvRefId() {
        return advRefId;
    }

    public void setAdvRefId(String advRefId) {
        this.advRefId = advRefId;
    }

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getAdvertiseLinkAddress() {
        return advertiseLinkAddress;
    }

    public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
        this.advertiseLinkAddress = advertiseLinkAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsGoodFabric() {
        return isGoodFabric;
    }

    public void setIsGoodFabric(String isGoodFabric) {
        this.isGoodFabric = isGoodFabric;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
