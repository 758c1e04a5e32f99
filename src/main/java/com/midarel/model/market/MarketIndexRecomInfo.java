/*
 * Wraps one CompanyInfo as compInfo; the setter keeps the given reference and the getter returns
 * it, null until set.
 */
package com.midarel.model.market;

import com.midarel.model.company.CompanyInfo;

import java.io.Serializable;

public class MarketIndexRecomInfo implements Serializable {
    private CompanyInfo compInfo;

    public CompanyInfo getCompInfo() {
        return compInfo;
    }

    public void setCompInfo(CompanyInfo compInfo) {
        this.compInfo = compInfo;
    }
}
