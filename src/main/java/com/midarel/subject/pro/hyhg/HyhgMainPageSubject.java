/*
 * Holds data with getters and setters and contains no logic of its own. It carries two topic
 * lists, a full product list and a popular product list, a carousel ad list, and two product
 * counts. TopicInfo describes one topic entry with an id, a title, a background image URL and a
 * link URL. Because TopicInfo is a non-static inner class, every TopicInfo is tied to an enclosing
 * HyhgMainPageSubject.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;

import java.util.ArrayList;

/**
 * 行业会馆-首页
 */
public class HyhgMainPageSubject {

    /**
     * Every list stays null until its setter is called. Each setter stores the caller's list
     * itself, so later changes the caller makes to that list show through the matching getter,
     * which returns the same object.
     */
    private ArrayList<TopicInfo> trendTopicList;
    private ArrayList<TopicInfo> themeTopicList;
    private ArrayList<ProHyhgInfo> allProductList;
    private ArrayList<ProHyhgInfo> popularProductList;
    private ArrayList<AdvertiseInfo> carouselAdvertiseList;
    /**
     * The counts are stored as strings, so callers must parse them before doing arithmetic and
     * must handle null, empty or non-numeric values themselves.
     */
    private String totalProductNumber;      //总共多少商品
    private String newProductNumber;    //新品，今日更新多少商品

    public String getNewProductNumber() {
        return newProductNumber;
    }

    public void setNewProductNumber(String newProductNumber) {
        this.newProductNumber = newProductNumber;
    }

    public String getTotalProductNumber() {
        return totalProductNumber;
    }

    public void setTotalProductNumber(String totalProductNumber) {
        this.totalProductNumber = totalProductNumber;
    }

    public ArrayList<ProHyhgInfo> getAllProductList() {
        return allProductList;
    }

    public void setAllProductList(ArrayList<ProHyhgInfo> allProductList) {
        this.allProductList = allProductList;
    }

    public ArrayList<ProHyhgInfo> getPopularProductList() {
        return popularProductList;
    }

    public void setPopularProductList(ArrayList<ProHyhgInfo> popularProductList) {
        this.popularProductList = popularProductList;
    }

    public ArrayList<AdvertiseInfo> getCarouselAdvertiseList() {
        return carouselAdvertiseList;
    }

    public void setCarouselAdvertiseList(ArrayList<AdvertiseInfo> carouselAdvertiseList) {
        this.carouselAdvertiseList = carouselAdvertiseList;
    }

    public ArrayList<TopicInfo> getThemeTopicList() {
        return themeTopicList;
    }

    public void setThemeTopicList(ArrayList<TopicInfo> themeTopicList) {
        this.themeTopicList = themeTopicList;
    }

    public ArrayList<TopicInfo> getTrendTopicList() {
        return trendTopicList;
    }

    public void setTrendTopicList(ArrayList<TopicInfo> trendTopicList) {
        this.trendTopicList = trendTopicList;
    }

    /**
     * Because this class is not static, creating one needs an outer instance, as in subject.new
     * TopicInfo(), and each topic keeps a reference to that subject.
     */
    public class TopicInfo {
        private String topicId;
        private String topicTitle;
        private String backgroundImageUrl;
        private String topicUrl;

        public String getTopicId() {
            return topicId;
        }

        /**
         * No value is checked here; null, empty or duplicate ids are stored exactly as given.
         */
        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public String getTopicUrl() {
            return topicUrl;
        }

        public void setTopicUrl(String topicUrl) {
            this.topicUrl = topicUrl;
        }
    }
}
