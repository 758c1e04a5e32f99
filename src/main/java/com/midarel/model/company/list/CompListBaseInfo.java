package com.midarel.model.company.list;

import com.midarel.model.company.CompanyInfo;

import java.io.Serializable;

/**
 * A company in a company list: id, logo, shop title and flags; each kind of list words the
 * certification, years and grade itself.
 */
public abstract class CompListBaseInfo implements Serializable {
    private String id;
    private String logo;
    private String shopTitle;
    private CompanyInfo.CompFlag flagMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public CompanyInfo.CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompanyInfo.CompFlag flagMap) {
        this.flagMap = flagMap;
    }

    public abstract String getCertificationStr();

    public abstract String getCompYearStr();

    public abstract String getQualificationStr();
}
