/*
 * Groups a market name and a saleProducts string with a list of RecommendInfo entries.
 */
package com.midarel.model.main;

import com.midarel.model.product.RecommendInfo;

import java.io.Serializable;
import java.util.List;

public class MarketInfo implements Serializable {
    /**
     * getAdvs returns the same list reference that was set, with no copy, so a change through
     * either side is seen by both.
     */
    private List<RecommendInfo> advs;
    private String name;
    private String saleProducts;

    public List<RecommendInfo> getAdvs() {
        return advs;
    }

    public void setAdvs(List<RecommendInfo> advs) {
        this.advs = advs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSaleProducts() {
        return saleProducts;
    }

    public void setSaleProducts(String saleProducts) {
        this.saleProducts = saleProducts;
    }
}
