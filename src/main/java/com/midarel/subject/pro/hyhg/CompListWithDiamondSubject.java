/*
 * A serializable holder of one paged list of companies plus a separate list of diamond product
 * advertisements.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;

import java.io.Serializable;
import java.util.List;

public class CompListWithDiamondSubject implements Serializable {
    /**
     * Uses the shared PageData wrapper, so paging comes with the companies. The advertisement list
     * has no paging.
     */
    private PageData<CompanyInfo> companyPage;
    private List<ProAdvertiseInfo> diamondProductList;

    public PageData<CompanyInfo> getCompanyPage() {
        return companyPage;
    }

    public void setCompanyPage(PageData<CompanyInfo> companyPage) {
        this.companyPage = companyPage;
    }

    public List<ProAdvertiseInfo> getDiamondProductList() {
        return diamondProductList;
    }

    public void setDiamondProductList(List<ProAdvertiseInfo> diamondProductList) {
        this.diamondProductList = diamondProductList;
    }
}
