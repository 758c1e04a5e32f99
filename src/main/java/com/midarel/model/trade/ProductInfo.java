/*
 * Holds a product's data: type, privacy flag, price, address, description, id, number, name and
 * unit as strings, plus a main image, an image list, a list of named parameters, a list of sku
 * strings and two int support flags. Each setter stores the given object as is and each getter
 * returns it, with no copying or checks. Because the type is Serializable, serializing it also
 * carries its images and SnapshotParamInfo entries.
 */
package com.midarel.model.trade;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductInfo implements Serializable {
    private String goodsType;
    /**
     * Kept as a string, not a boolean; nothing here interprets its value.
     */
    private String isPrivate;
    /**
     * Price is text and is never parsed or rounded here.
     */
    private String price;
    private String productAddress;
    private String productDesc;
    private String productId;
    /**
     * Separate from productImageList; setting one never changes the other.
     */
    private ImageInfo productImage;
    private ArrayList<ImageInfo> productImageList;
    private String productName;
    private String productNumber;
    /**
     * Declared as ArrayList, like productImageList, so callers must supply that concrete type,
     * while skus accepts any List.
     */
    private ArrayList<SnapshotParamInfo> propList;
    private List<String> skus;
    /**
     * Primitive ints default to 0 when never set, so 0 and absent cannot be told apart here.
     */
    private int supportInstall;
    private int supportMeasure;
    private String unit;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ImageInfo getProductImage() {
        return productImage;
    }

    public void setProductImage(ImageInfo productImage) {
        this.productImage = productImage;
    }

    public ArrayList<ImageInfo> getProductImageList() {
        return productImageList;
    }

    /**
     * Keeps the caller's list, so later changes to it are visible through getProductImageList.
     */
    public void setProductImageList(ArrayList<ImageInfo> productImageList) {
        this.productImageList = productImageList;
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

    public ArrayList<SnapshotParamInfo> getPropList() {
        return propList;
    }

    public void setPropList(ArrayList<SnapshotParamInfo> propList) {
        this.propList = propList;
    }

    public List<String> getSkus() {
        return skus;
    }

    public void setSkus(List<String> skus) {
        this.skus = skus;
    }

    public int getSupportInstall() {
        return supportInstall;
    }

    public void setSupportInstall(int supportInstall) {
        this.supportInstall = supportInstall;
    }

    public int getSupportMeasure() {
        return supportMeasure;
    }

    public void setSupportMeasure(int supportMeasure) {
        this.supportMeasure = supportMeasure;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
