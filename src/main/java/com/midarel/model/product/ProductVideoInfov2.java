/*
 * Holds one product entry with company, shop, market, image and video data, read and written
 * through getters and setters, with nested types for image sizes, market shop details and video
 * details. Several String getters turn a null field into an empty string, and getImg turns a null
 * image into a new empty ImgBean, so callers of those getters need no null check. The other
 * getters return their fields as they stand. isFav derives a boolean from the String collection.
 * The nested types are static, so each can be created on its own without an outer instance.
 */
package com.midarel.model.product;

import com.midarel.model.live.VideoInfo;

import java.util.List;

/**
 * com.midarel.model.product.ProductVideoInfov2
 *
 */

public class ProductVideoInfov2 {

    private String boothNoWithMarket;
    private String callNum;
    /**
     * collection is kept as text rather than a number; isFav reads it, and only the exact string
     * "1" makes isFav return true.
     */
    private String collection;
    /**
     * companyId and id are held as text, not ints; getCompanyId turns null into an empty string
     * while getId returns null as it is.
     */
    private String companyId;
    private String shopName;
    private String companyLogo;
    private String companyName;
    private String id;
    private ImBean im;
    private String imageNum;
    private ImgBean img;
    private int isGoodFabric;
    private int isPrivate;
    private MarketShopInfoViewBean marketShopInfoView;
    private int memberId;
    private String poi;
    private String price;
    private String productStatusQuo;
    private int supportSample;
    private String title;
    private String unit;
    private VideoInfo videoView;
    /**
     * images is a wildcard list, so callers get its elements back only as Object and must cast
     * them to whatever type was stored.
     */
    private List<?> images;

    public String getBoothNoWithMarket() {
        // Returns an empty string in place of null, so callers can use the result directly; an
        // empty string set on purpose reads back the same way, so the two cases cannot be told
        // apart.
        return boothNoWithMarket == null ? "" : boothNoWithMarket;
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

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCompanyLogo() {
        return companyLogo == null ? "" : companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ImBean getIm() {
        return im;
    }

    public void setIm(ImBean im) {
        this.im = im;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public ImgBean getImg() {
        // When img is null this builds a new ImgBean with all five fields null but does not store
        // it. Every call therefore makes a fresh instance, and values set on that instance are
        // lost; setImg is the way to keep an image.
        return img == null ? new ImgBean() : img;
    }

    public void setImg(ImgBean img) {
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

    public MarketShopInfoViewBean getMarketShopInfoView() {
        return marketShopInfoView;
    }

    public void setMarketShopInfoView(MarketShopInfoViewBean marketShopInfoView) {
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
        // price defaults to an empty string like the name fields, while poi, callNum, imageNum and
        // productStatusQuo have no such default and can still return null.
        return price == null ? "" : price;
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
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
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

    public List<?> getImages() {
        return images;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    /**
     * Calls equals on the literal "1" rather than on collection, so a null collection returns
     * false instead of throwing; values such as "01", " 1" or "true" also return false.
     */
    public boolean isFav() {
        return "1".equals(collection);
    }

    public static class ImBean {

    }

    /**
     * imageCode and four separately named image references, all Strings kept as set with no
     * defaults, so each getter here may return null even though getImg itself never returns null.
     */
    public static class ImgBean {

        private String big;
        private String imageCode;
        private String middle;
        private String origin;
        private String small;

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }
    }

    /**
     * Market name, shop code and shop floor as plain Strings with no defaults.
     * getMarketShopInfoView returns null when no bean was set, so callers must check it before
     * reading these.
     */
    public static class MarketShopInfoViewBean {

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

    /**
     * Video details with a nested player view type; videoId is an int and reads 0 when unset,
     * while the String fields read null.
     */
    public static class VideoViewBean {

        private LivePlayerDetailViewBean livePlayerDetailView;
        private String playUrl;
        private String videoDesc;
        private int videoId;
        private String videoName;
        private String videoScreenshot;

        public LivePlayerDetailViewBean getLivePlayerDetailView() {
            return livePlayerDetailView;
        }

        public void setLivePlayerDetailView(LivePlayerDetailViewBean livePlayerDetailView) {
            this.livePlayerDetailView = livePlayerDetailView;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getVideoDesc() {
            return videoDesc;
        }

        public void setVideoDesc(String videoDesc) {
            this.videoDesc = videoDesc;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoScreenshot() {
            return videoScreenshot;
        }

        public void setVideoScreenshot(String videoScreenshot) {
            this.videoScreenshot = videoScreenshot;
        }

        public static class LivePlayerDetailViewBean {
        }
    }
}
