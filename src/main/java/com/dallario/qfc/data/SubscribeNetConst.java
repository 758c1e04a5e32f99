/*
 * Declares subscription endpoint getters, provided to callers through
 * PurchaseNetConstManager.getSubscribeNetConst.
 */
package com.dallario.qfc.data;

/**
 * <p>Description:订阅网络设置</p>
 */

public interface SubscribeNetConst {
    String getSubscribeInfoApi();

    String getHotSubscribeKeyApi();

    String getSaveSubscribeApi();

    String getCancelSubscribeApi();

}
