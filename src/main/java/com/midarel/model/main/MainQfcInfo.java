/*
 * Holds the recommended content for the home page: banner ads, left and right ad lists, hot
 * keywords, announcements, purchase recommendations and innovation textile entries. All outer
 * getters return the stored list unchanged, so each may be null. The nested bean describes one
 * textile entry and guards only its link against null.
 */
package com.midarel.model.main;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.purchase.NewPurchaseInfo;

import java.util.List;

/**
 * 主页的推荐信息
 */

public class MainQfcInfo {

    private List<AdvertiseInfo>bannerAdv; // 广告
    private List<AdvertiseInfo>actTextileLeftAdv;
    private List<AdvertiseInfo>actTextileRightAdv;
    private List<String> hotKeywords;  // 热词

    /**
     * AnnounceInfo is referenced without an import, so it lives in this same package.
     */
    private List<AnnounceInfo> announces;   //公告列表

    /**
     * This is a list of lists, where each inner list is one group of purchase entries. An empty
     * outer list and an outer list of empty groups are different states, and callers must handle
     * both.
     */
    private List<List<NewPurchaseInfo>> purchaseRdList;
    private List<InnovationTextileListBean> innovationTextileList;

    public List<List<NewPurchaseInfo>> getPurchaseRdList() {
        return purchaseRdList;
    }

    public void setPurchaseRdList(List<List<NewPurchaseInfo>> purchaseRdList) {
        this.purchaseRdList = purchaseRdList;
    }

    public List<AnnounceInfo> getAnnounces() {
        return announces;
    }

    public void setAnnounces(List<AnnounceInfo> announces) {
        this.announces = announces;
    }

    public List<AdvertiseInfo> getBannerAdv() {
        return bannerAdv;
    }

    public void setBannerAdv(List<AdvertiseInfo> bannerAdv) {
        this.bannerAdv = bannerAdv;
    }

    public List<String> getHotKeywords() {
        return hotKeywords;
    }

    public void setHotKeywords(List<String> hotKeywords) {
        this.hotKeywords = hotKeywords;
    }

    public List<InnovationTextileListBean> getInnovationTextileList() {
        return innovationTextileList;
    }

    public void setInnovationTextileList(List<InnovationTextileListBean> innovationTextileList) {
        this.innovationTextileList = innovationTextileList;
    }

    public List<AdvertiseInfo> getActTextileRightAdv() {
        return actTextileRightAdv;
    }

    public void setActTextileRightAdv(List<AdvertiseInfo> actTextileRightAdv) {
        this.actTextileRightAdv = actTextileRightAdv;
    }

    public List<AdvertiseInfo> getActTextileLeftAdv() {
        return actTextileLeftAdv;
    }

    public void setActTextileLeftAdv(List<AdvertiseInfo> actTextileLeftAdv) {
        this.actTextileLeftAdv = actTextileLeftAdv;
    }

    /**
     * One textile entry; img and title come back as stored, null included.
     */
    public static class InnovationTextileListBean {


        private String advertiseAppLinkAddress;
        private String img;
        private String title;

        public String getAdvertiseAppLinkAddress() {
            // Null becomes an empty string, so a caller can test the link with isEmpty without a
            // null check; img and title have no such guard.
            return advertiseAppLinkAddress == null ? "" : advertiseAppLinkAddress;
        }

        public void setAdvertiseAppLinkAddress(String advertiseAppLinkAddress) {
            this.advertiseAppLinkAddress = advertiseAppLinkAddress;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }






}
