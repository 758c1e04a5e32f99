/*
 * Holds one entry of a member's product list as plain fields with getters and setters, and turns
 * its coded string fields into display text. sellStatus feeds isProSupportTrade, productStatus
 * feeds getProductStatusStr and auditStatus feeds getProductAuditStatusStr. The two text methods
 * switch directly on their field, so that field must hold a non-null value before either is
 * called.
 */
package com.midarel.model.product.my;

import com.midarel.model.img.OldImageInfo;

public class MyProListInfo {
    private String id;
    private String productId;
    private String productName;
    private OldImageInfo productImage;
    private String price;
    private String productUnit;
    private String isPrivate;
    private String auditStatus;// 审核状态 0 审核中, 1 审核通过，2 需要修改
    private String productStatus;//状态 0 下架 ; 1上架 ;2 从来没上过架
    private String sellStatus;// 0：贸易通关闭 1：贸易通开启
    /**
     * A primitive boolean, so it reads false until setFromMobile is called, while every String
     * field here starts as null.
     */
    private boolean fromMobile;
    private String memberId;//成员id


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public OldImageInfo getProductImage() {
        return productImage;
    }

    public void setProductImage(OldImageInfo productImage) {
        this.productImage = productImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public boolean isFromMobile() {
        return fromMobile;
    }

    public void setFromMobile(boolean fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }



    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Only the exact string "1" gives true; null, "0" or any other value gives false, and calling
     * equals on the literal keeps a null sellStatus from throwing.
     */
    public boolean isProSupportTrade(){
        return "1".equals(sellStatus);
    }

    /**
     * Codes "0" and "2" both give 未上架, so this text alone cannot tell a product taken down from
     * one never listed; any other code gives an empty string, and a null productStatus makes the
     * switch throw NullPointerException.
     */
    public String getProductStatusStr(){
        switch (productStatus) {
            case "0":
                return "未上架";
            case "1":
                return "已上架";
            case "2":
                return "未上架";
        }
        return "";
    }

    /**
     * Maps the three audit codes to their labels and gives an empty string for any other code,
     * such as "3"; a null auditStatus throws NullPointerException in the switch.
     */
    public String getProductAuditStatusStr(){
        switch (auditStatus){
            case "0":
                return "审核中";
            case "1":
                return "审核通过";
            case "2":
                return "需要修改";
        }
        return "";
    }
}
