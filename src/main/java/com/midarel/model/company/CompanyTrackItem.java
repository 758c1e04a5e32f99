package com.midarel.model.company;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A row of the visited-companies list: a date header (type 1, info is the date String) or a
 * company (type 2, info is its CompanyInfo).
 */
public class CompanyTrackItem implements MultiItemEntity, Serializable {
    public static final int TYPE_DATE = 1;
    public static final int TYPE_COMPANY = 2;

    private int itemType;
    private Object info;

    public CompanyTrackItem(int itemType, Object info) {
        this.itemType = itemType;
        this.info = info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getInfo() {
        return info;
    }
}
