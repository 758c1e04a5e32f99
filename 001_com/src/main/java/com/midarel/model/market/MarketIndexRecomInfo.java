package com.midarel.model.market;

import java.io.Serializable;

public class MarketIndexRecomInfo implements Serializable {
    private String compInfo;

    public String getCompInfo() {
        return compInfo;
    }

    public void setCompInfo(String compInfo) {
        this.compInfo = compInfo;
    }
}
