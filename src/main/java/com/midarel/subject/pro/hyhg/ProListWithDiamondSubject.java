/*
 * Serializable pair of product data: a plain list of ProAdvertiseInfo entries under
 * diamondProductList and a PageData of the same element type under productPage. Both fields are
 * stored and returned exactly as given, with no copying or null checks.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.ProAdvertiseInfo;

import java.io.Serializable;
import java.util.List;

public class ProListWithDiamondSubject implements Serializable {
    private List<ProAdvertiseInfo> diamondProductList;
    private PageData<ProAdvertiseInfo> productPage;

    public List<ProAdvertiseInfo> getDiamondProductList() {
        return diamondProductList;
    }

    public void setDiamondProductList(List<ProAdvertiseInfo> diamondProductList) {
        this.diamondProductList = diamondProductList;
    }

    public PageData<ProAdvertiseInfo> getProductPage() {
        return productPage;
    }

    public void setProductPage(PageData<ProAdvertiseInfo> productPage) {
        this.productPage = productPage;
    }
}
