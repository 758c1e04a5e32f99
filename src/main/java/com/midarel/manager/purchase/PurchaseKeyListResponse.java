package com.midarel.manager.purchase;

import com.midarel.lib.model.base.MspPage;
import com.midarel.model.purchase.OldPurchaseInfo;

import java.util.ArrayList;

/**
 * Answer of a keyword purchase search: whether the keyword is subscribed (and pushed) and one page
 * of purchases.
 */
public interface PurchaseKeyListResponse {

    void onSuccess(boolean isBook, boolean isBookPush, ArrayList<OldPurchaseInfo> list, MspPage page);

    void onFailed(String code, String message);

    void onError();
}
