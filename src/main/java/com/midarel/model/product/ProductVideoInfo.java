/*
 * Holds one product entry with its company, market shop, messaging, image and video data as plain
 * mutable properties, each read and written through a matching getter and setter. No method
 * checks, converts or defaults anything. Every getter returns exactly what was last set, so a
 * String or object property that was never set reads as null and an int property that was never
 * set reads as 0. Nothing ties one property to another, so callers may set them in any order.
 */
package com.midarel.model.product;

import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.live.VideoInfo;

import java.util.List;

/**
 * com.midarel.model.product.ProductVideoInfo
 *
 */

public class ProductVideoInfo {
    private String boothNoWithMarket;
    private String callNum;
    /**
     * Held as an int, so an unset value and an explicit 0 look the same; the same holds for every
     * int property in this class.
     */
    private int collection;
    private int companyId;
    private String companyLogo;
    private String companyName;
    private int id;
    private IMInfo im;
    /**
     * imageNum is a String, not a number, so a caller that needs a count must parse it, and it
     * reads null if it was never set.
     */
    private String imageNum;
    /**
     * img is a single ImageInfo kept apart from the images list; setting one never fills or
     * changes the other.
     */
    private ImageInfo img;
    private int isGoodFabric;
    private int isPrivate;
    /**
     * The type is the nested MarketInfo of CompMarketInfo, so changes to that nested type change
     * what this property can carry.
     */
    private CompMarketInfo.MarketInfo marketShopInfoView;
    private int memberId;
    private String poi;
    /**
     * price is kept as text with no parsing or formatting, so whatever string is set, null
     * included, is returned unchanged.
     */
    private String price;
    private String productStatusQuo;
    private int supportSample;
    private String title;
    private String unit;
    private VideoInfo videoView;
    private List<ImageInfo> images;

    public String getBoothNoWithMarket() {
        return boothNoWithMarket;
    }

    public void setBoothNoWithMarket(String boothNoWithMarket) {
        this.boothNoWithMarket = boothNoWithMarket;
    }

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public int getIsGoodFabric() {
        return isGoodFabric;
    }

    public void setIsGoodFabric(int isGoodFabric) {
        this.isGoodFabric = isGoodFabric;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public CompMarketInfo.MarketInfo getMarketShopInfoView() {
        return marketShopInfoView;
    }

    public void setMarketShopInfoView(CompMarketInfo.MarketInfo marketShopInfoView) {
        this.marketShopInfoView = marketShopInfoView;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductStatusQuo() {
        return productStatusQuo;
    }

    public void setProductStatusQuo(String productStatusQuo) {
        this.productStatusQuo = productStatusQuo;
    }

    public int getSupportSample() {
        return supportSample;
    }

    public void setSupportSample(int supportSample) {
        this.supportSample = supportSample;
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

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show through getImages, and null is kept as null.
     */
    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }
}
