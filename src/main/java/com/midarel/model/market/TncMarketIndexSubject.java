/*
 * Carries the data that one market theme module returns: advertised companies, carousel banners
 * and a plain company list. Each list is kept as the ArrayList reference passed in, with no copy
 * and no empty default, so any getter may return null.
 */
package com.midarel.model.market;

import com.midarel.model.company.CompAdvInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.product.RecommendInfo;

import java.util.ArrayList;

/**
 * 市场主题馆模块返回的数据
 */
public class TncMarketIndexSubject {
    private ArrayList<CompAdvInfo> advComplist;
    private ArrayList<RecommendInfo> carouselBanners;
    /**
     * Unlike CategoryInfo.getList, getComplist has no null guard, so check for null before
     * iterating.
     */
    private ArrayList<CompanyInfo> complist;


    public ArrayList<CompAdvInfo> getAdvComplist() {
        return advComplist;
    }

    public void setAdvComplist(ArrayList<CompAdvInfo> advComplist) {
        this.advComplist = advComplist;
    }

    public ArrayList<RecommendInfo> getCarouselBanners() {
        return carouselBanners;
    }

    public void setCarouselBanners(ArrayList<RecommendInfo> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    public ArrayList<CompanyInfo> getComplist() {
        return complist;
    }

    public void setComplist(ArrayList<CompanyInfo> complist) {
        this.complist = complist;
    }

}
