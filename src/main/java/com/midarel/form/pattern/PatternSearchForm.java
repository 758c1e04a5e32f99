/*
 * Serializable filter for pattern searches by category code, company id, keyword, product ids and
 * region id. All fields are Strings with plain accessors and stay null until set.
 */
package com.midarel.form.pattern;

import java.io.Serializable;

public class PatternSearchForm implements Serializable {
    private String cateCode;
    private String companyId;
    private String keyword;
    /**
     * Several ids share one String, and this class neither splits nor joins them.
     */
    private String productIds;
    private String regionId;

    public PatternSearchForm() {
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
