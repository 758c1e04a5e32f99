/*
 * Declares the purchase endpoint getters, each returning an API string, that a host implements and
 * registers through PurchaseNetConstManager.setNetConst before any getNetConst call.
 */
package com.dallario.qfc.data;

/**
 * <p>Description:网络设置</p>
 */

public interface PurchaseNetConst {
    String getListApi();

    String getSearchPurchaseListApi();

    String getPurchaseDetailApi();

    String getMyPurchaseDetailApi();

    String getRecPurchaseListApi();

    String getFavPurchaseListApi();

    String getPurchaseIsFindApi();

    String getSaveApi();

    String getDeleteApi();

    String getFavPurchaseApi();

    String getDisFavPurchaseApi();

    String getPurchaseContactApi();

    String getPurchaseContactLogicApi();

    String getPurchaseRepubApi();

    String getAboutMePurchaseListApi();

    String getPurchaseChannelListApi();

    String getLatestPurchaseListApi();

}
