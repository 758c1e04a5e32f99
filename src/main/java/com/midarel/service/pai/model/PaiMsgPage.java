/*
 * Paging state for auction message lists: current page, page count, page size and whether more
 * pages exist. It is filled from a JSON object through initJackJson or copied from a PaiPageData,
 * and is the page type passed to PaiMsgServerResponseListener.onSuccess; next and first move the
 * current page.
 */
package com.midarel.service.pai.model;

import com.midarel.lib.model.base.JackJson;

import org.json.JSONException;
import org.json.JSONObject;

public class PaiMsgPage extends JackJson {
    public final static String KEY_PAGE_NUM = "pageNo";
    public final static String KEY_PAGE_TOTAL = "pages";
    public final static String KEY_PAGE_SIZE = "pageSize";
    public final static String KEY_PAGE_HASNEXT = "hasNextPage";
    private int currentPage;
    private int totalPage;
    private int pageSize;
    private boolean hasNextPage;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public PaiMsgPage() {
        // Starts from an empty JSON object, in which every key initJackJson reads is missing.
        this(new JSONObject());
    }

    public PaiMsgPage(JSONObject job) {
        super(job);
    }

    /**
     * Copies the four values directly; no JSON object is given to JackJson here.
     */
    public PaiMsgPage(PaiPageData paiPageData){
        this.currentPage=paiPageData.getPageNo();
        this.pageSize=paiPageData.getPageSize();
        this.totalPage=paiPageData.getPages();
        this.hasNextPage=paiPageData.isHasNextPage();
    }


    @Override
    public JSONObject toJsonObj() {
        // Returns the stored JSON object unchanged; values set later by next, first or the setters
        // are not written into it.
        return job;
    }


    @Override
    public void initJackJson(JSONObject jsonObject) throws JSONException {
        // Missing keys default to page 0, total 0, size 20 and hasNextPage true, so a response
        // without paging info looks as if it has more pages.
        currentPage = jsonObject.optInt(KEY_PAGE_NUM);
        pageSize = jsonObject.optInt(KEY_PAGE_SIZE, 20);
        totalPage = jsonObject.optInt(KEY_PAGE_TOTAL);
        hasNextPage=jsonObject.optBoolean(KEY_PAGE_HASNEXT,true);
    }

    public void next() {
        this.currentPage++;
    }

    public void first() {
        // Resets to 0, the same value initJackJson uses when pageNo is missing.
        this.currentPage = 0;
    }
}
