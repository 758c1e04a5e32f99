package com.brilaria.base.ui.withdraw.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the withdraw record list: 1 = date header (String), 2 = WithdrawRecordInfo.
 */
public class WithdrawRecordItem implements MultiItemEntity {
    private final int itemType;
    private final Object info;

    public WithdrawRecordItem(int itemType, Object info) {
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
