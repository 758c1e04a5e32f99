/*
 * Describes a company's shop in a market for display. It holds the shop's titles, logo, address
 * and booth, a count, flags, a list of products, and a nested MarketInfo with the market name,
 * shop code and floor. Every field except flagMap, list and marketShopInfoView is a String. The
 * class only stores and returns values and derives nothing from them.
 */
package com.midarel.model.company;

import com.midarel.model.product.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class CompMarketInfo implements Serializable {
    private String addressDetail;
    private String boothNoWithMarket;
    /**
     * count is a String, so any numeric use needs a parse first. It is not kept in step with list:
     * for example, count "12" can sit beside a list of three products.
     */
    private String count;
    /**
     * flagMap reuses the nested CompFlag type of CompanyInfo instead of declaring its own.
     */
    private CompanyInfo.CompFlag flagMap;
    private String follow;
    private String id;
    /**
     * Because the field is declared as ArrayList, setList only accepts an ArrayList. getList
     * returns the stored list itself, so changes made through it show up in this object.
     */
    private ArrayList<ProductInfo> list;
    private String logo;
    private String mainProduct;
    /**
     * The nested MarketInfo is held by reference and is null until set.
     */
    private MarketInfo marketShopInfoView;
    /**
     * qfcAuthFlag is a String, not a boolean, so callers must compare its text.
     */
    private String qfcAuthFlag;
    /**
     * shopTitle and title are separate fields, and nothing fills one from the other.
     */
    private String shopTitle;
    private String title;

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getBoothNoWithMarket() {
        return boothNoWithMarket;
    }

    public void setBoothNoWithMarket(String boothNoWithMarket) {
        this.boothNoWithMarket = boothNoWithMarket;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public CompanyInfo.CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompanyInfo.CompFlag flagMap) {
        this.flagMap = flagMap;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<ProductInfo> getList() {
        return list;
    }

    public void setList(ArrayList<ProductInfo> list) {
        this.list = list;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public MarketInfo getMarketShopInfoView() {
        return marketShopInfoView;
    }

    public void setMarketShopInfoView(MarketInfo marketShopInfoView) {
        this.marketShopInfoView = marketShopInfoView;
    }

    public String getQfcAuthFlag() {
        return qfcAuthFlag;
    }

    public void setQfcAuthFlag(String qfcAuthFlag) {
        this.qfcAuthFlag = qfcAuthFlag;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Describes where the shop sits in its market through three Strings, each null until set.
     */
    public static class MarketInfo implements Serializable {
        private String marketName;
        private String shopCode;
        private String shopFloor;

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getShopFloor() {
            return shopFloor;
        }

        public void setShopFloor(String shopFloor) {
            this.shopFloor = shopFloor;
        }
    }
}
