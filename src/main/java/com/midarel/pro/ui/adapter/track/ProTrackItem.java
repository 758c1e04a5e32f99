package com.midarel.pro.ui.adapter.track;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the product track list: 1 = date header (String), 2 = ProductListInfo.
 */
public class ProTrackItem implements MultiItemEntity {
    private final int itemType;
    private final Object info;

    public ProTrackItem(int itemType, Object info) {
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
