package com.midarel.eventbus.events;

import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.company.CompanyInfo;

/**
 * Pairs the collect state with the company it concerns.
 */
public class FavCompanyEvent {

    private boolean isCollect;

    private CompanyInfo info;

    public FavCompanyEvent(boolean isCollect, CompanyInfo info) {
        this.isCollect = isCollect;
        this.info = info;
    }

    /**
     * A market shop is carried as a CompanyInfo with its id, title and logo.
     */
    public FavCompanyEvent(boolean isCollect, CompMarketInfo shop) {
        this.isCollect = isCollect;
        this.info = new CompanyInfo();
        info.setId(shop.getId());
        info.setTitle(shop.getShopTitle());
        info.setLogo(shop.getLogo());
    }

    public boolean isCollect() {
        return isCollect;
    }

    public CompanyInfo getInfo() {
        return info;
    }
}
