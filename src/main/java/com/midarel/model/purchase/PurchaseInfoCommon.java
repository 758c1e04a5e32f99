/*
 * Defines the read-only view shared by purchase items: identity, text, region, flags, counts,
 * images and status checks, all as getters or boolean tests. Because it extends MultiItemEntity,
 * each implementer must also supply getItemType, which that library's multi-type list adapters use
 * to choose a layout for each item.
 */
package com.midarel.model.purchase;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;

/**
 * com.midarel.model.purchase.PurchaseInfoCommon
 */

public interface PurchaseInfoCommon extends MultiItemEntity {

    public boolean isPurchase ();

    public int getFindStatus ();

    public String getInfo ();

    public String getId ();

    public String getPublicTimeString ();

    public String getTradeInfoId ();

    public String getTradeInfoName ();

    public String getRegion ();

    public String getTextileFlag ();

    public String getExpressFlag ();

    public String getNum ();

    public boolean isTextile ();

    public boolean isStarBuyer ();

    boolean isPurDone ();

    public ImageInfo getImg ();

    public ArrayList<ImageInfo> getImages ();

    public boolean isFind ();

    public boolean hasVideo ();
}
