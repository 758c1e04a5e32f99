/*
 * Holds one page of a list as parsed from the server, together with its paging figures. MspPage
 * copies pageNo, pageSize, pages and hasNextPage from it after a load.
 */
package com.midarel.lib.retrofit.subject;

import java.util.ArrayList;

/**
 * One page of a list as the server sends it: {"list":[..],"pageNo":1,"pageSize":20,"pages":3,"total":50,"hasNextPage":true}.
 */
public class PageData<T> {
    /**
     * Null when the answer has no list; the int and boolean fields likewise stay 0 or false when
     * they are absent.
     */
    private ArrayList<T> list;
    private int pageNo;
    /**
     * A value of 0 here makes MspPage keep its own size of 20.
     */
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Copied unchanged into MspPage's hasNext.
     */
    private boolean hasNextPage;

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
