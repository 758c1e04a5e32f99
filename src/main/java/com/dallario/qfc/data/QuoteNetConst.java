/*
 * Declares getters for the quote-list, quote-deletion and quote-save endpoints, provided through
 * PurchaseNetConstManager.
 */
package com.dallario.qfc.data;

/**
 * <p>Description:我的报价网络设置</p>
 */

public interface QuoteNetConst {

    String getMyQuoteListApi();

    String getDeleteMyQuoteApi();

    String getRevQuoteListApi();

    String getDeleteRevQuoteApi();

    String getSaveApi();
}
