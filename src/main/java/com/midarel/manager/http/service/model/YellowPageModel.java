/*
 * Carries a paged list of company advertisements beside a separate plain list of recommendation
 * entries, so one response fills both. Only the first list is wrapped in PageData; the second is
 * an ArrayList with no paging wrapper.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.product.RecommendInfo;

import java.util.ArrayList;

public class YellowPageModel {
    private PageData<CompAdvertiseInfo> list;
    private ArrayList<RecommendInfo> advlist;

    public PageData<CompAdvertiseInfo> getList() {
        return list;
    }

    public void setList(PageData<CompAdvertiseInfo> list) {
        this.list = list;
    }

    public ArrayList<RecommendInfo> getAdvlist() {
        return advlist;
    }

    public void setAdvlist(ArrayList<RecommendInfo> advlist) {
        this.advlist = advlist;
    }
}
