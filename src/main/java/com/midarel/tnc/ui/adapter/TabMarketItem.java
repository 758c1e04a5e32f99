/*
 * Row model for a multi-type list. The int type chosen at construction is returned by getItemType
 * to pick the row layout. The info object carries the row's data: a MarketInfo, a CompanyInfo, or
 * null for rows built with the type alone.
 */
package com.midarel.tnc.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketInfo;

/**
 * One row of the market tab: 1 title, 2 market tile (MarketInfo), 3 recommend title,
 * 4 recommended company (CompanyInfo).
 */
public class TabMarketItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_MARKET = 2;
    public static final int TYPE_REC_TITLE = 3;
    public static final int TYPE_COMPANY = 4;

    private int type;
    /**
     * Typed as Object, so readers must cast it to the class that matches the row type.
     */
    private Object info;

    public TabMarketItem(int type) {
        this.type = type;
    }

    public TabMarketItem(int type, MarketInfo info) {
        this.type = type;
        this.info = info;
    }

    public TabMarketItem(int type, CompanyInfo compInfo) {
        this.type = type;
        this.info = compInfo;
    }

    public Object getInfo() {
        return info;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
