/*
 * Groups one purchase-detail record, two quote lists and a show-contacter flag into a single
 * result object. The setters store the given list reference without copying it, so a caller that
 * later mutates its list changes what this model returns. The flag is a String rather than a
 * boolean, so its accepted values are whatever the producer sends.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;

import java.util.ArrayList;

/**
 * 我的采购详情 model
 */

public class MyPurchaseDetailModel {

    /** 采购详情 */
    private NewPurchaseInfo purchaseDetail;

    /** 新询价 */
    private ArrayList<QuoteInfo> quoteList;

    /** 是否显示联系人 */
    private String isShowContacter;

    /** 旧的询价单 */
    private ArrayList<OldPurchaseInfo> recList;

    public ArrayList<OldPurchaseInfo> getRecList() {
        return recList;
    }

    public void setRecList(ArrayList<OldPurchaseInfo> recList) {
        this.recList = recList;
    }

    public String getIsShowContacter() {
        return isShowContacter;
    }

    public void setIsShowContacter(String isShowContacter) {
        this.isShowContacter = isShowContacter;
    }

    public ArrayList<QuoteInfo> getQuoteList() {
        return quoteList;
    }

    public void setQuoteList(ArrayList<QuoteInfo> quoteList) {
        this.quoteList = quoteList;
    }

    public NewPurchaseInfo getPurchaseDetail() {
        return purchaseDetail;
    }

    public void setPurchaseDetail(NewPurchaseInfo purchaseDetail) {
        this.purchaseDetail = purchaseDetail;
    }
}
