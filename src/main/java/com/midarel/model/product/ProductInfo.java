/*
 * Holds one product as shown in lists and detail views: company, market, price, images, flags and
 * an IMInfo. Most flags arrive as Strings, and the boolean helpers treat only the exact value "1"
 * as true, so null, "0" or "true" all read as false. isProPrivate also asks LoginManager for the
 * current company id, so its answer depends on login state. The static loadBlurImage hands image
 * loading to ImageLoaderHelper and uses no product data.
 */
package com.midarel.model.product;

import android.widget.ImageView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.IMInfo;

import java.util.ArrayList;

public class ProductInfo {

    private String companyName;
    private String companyId;
    private String isPrivate;
    private String isAdv;
    private String is3Dsy;
    private String collection;//是否收藏
    private String follow;//供应商是否收藏
    private String boothNoWithMarket;//市场商铺号
    private String marketName;

    private ArrayList<ProParamInfo> params;
    /*产品的宣传大图*/
    private ImageInfo img;
    private ArrayList<ImageInfo> images;


    private String cateCode;//分类码

    private String priceType;//价格类型

    private String tel;
    private String unit;
    private String title;


    private String id;
    private String price;

    private IMInfo im;

    private String isGoodFabric;//好面料优选标识

    /**
     * Starts as false, so a product is a placeholder only after setPlaceholder(true) is called.
     */
    private boolean isPlaceholder = false;// 刷新页面的站位符

    private String placeholderImage;

    private String supportSample;//是否支持拿样 1、是
    /**
     * A primitive boolean, unlike most flags here, so it reads false until setLive is called.
     */
    private boolean isLive;//是否直播中
    private String uv;//查看人数
    private String shopName;
    /**
     * A primitive int, so it is 0 when never set; this class gives the value no meaning of its
     * own.
     */
    private int type;//列表项类型



    /**
     * Static and independent of any instance: it only forwards to
     * ImageLoaderHelper.displayImageFromURLBlur, which takes the url first and the view second.
     */
    public static  void loadBlurImage(ImageView view, String url){
        ImageLoaderHelper.displayImageFromURLBlur(url,view);
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getIsAdv() {
        return isAdv;
    }

    public void setIsAdv(String isAdv) {
        this.isAdv = isAdv;
    }

    public String getIs3Dsy() {
        return is3Dsy;
    }

    public void setIs3Dsy(String is3Dsy) {
        this.is3Dsy = is3Dsy;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public ArrayList<ProParamInfo> getParams() {
        return params;
    }

    public void setParams(ArrayList<ProParamInfo> params) {
        this.params = params;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public void setPlaceholder(boolean placeholder) {
        isPlaceholder = placeholder;
    }

    public String getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public String getBoothNoWithMarket() {
        return boothNoWithMarket;
    }

    public void setBoothNoWithMarket(String boothNoWithMarket) {
        this.boothNoWithMarket = boothNoWithMarket;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }
    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getIsGoodFabric() {
        return isGoodFabric;
    }

    public void setIsGoodFabric(String isGoodFabric) {
        this.isGoodFabric = isGoodFabric;
    }

    /**
     * True only when isPrivate is exactly "1" and companyId differs from the logged-in company id.
     * Example: isPrivate "1", my id "A", companyId "B" gives true; companyId "A" gives false; a
     * null companyId also gives true. equals is called on getMyCompId(), so that id must not be
     * null here.
     */
    public boolean isProPrivate() {
        return "1".equals(isPrivate) && !LoginManager.getInstance().getMyCompId().equals(companyId);
    }

    /**
     * Both conditions must hold: isAdv must be "1" and the caller's isAllAdvShow switch must be
     * on; with the switch off, no product shows as an ad.
     */
    public boolean isShowAdv(boolean isAllAdvShow) {
        return ("1".equals(isAdv) && isAllAdvShow);
    }

    /**
     * Only collection equal to "1" counts as favourited; null or any other value gives false.
     */
    public boolean isFav() {
        return "1".equals(collection);
    }
    /**
     * 是否是好面料 1、是
     */
    public boolean isGoodFabric() {
        // The constant is on the left of equals, so a null isGoodFabric returns false instead of
        // throwing.
        return "1".equals(isGoodFabric);
    }

    public String getSupportSample() {
        return supportSample;
    }

    public void setSupportSample(String supportSample) {
        this.supportSample = supportSample;
    }

    /**
     * 是否支持拿样 1、是
     */
    public boolean isSupportSample() {
        // Same rule as the other flags: only "1" is true, null is false.
        return "1".equals(supportSample);
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
