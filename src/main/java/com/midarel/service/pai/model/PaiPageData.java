/*
 * A generic page holder, unlike the sibling models not Serializable, with only plain accessors.
 */
package com.midarel.service.pai.model;

import java.util.ArrayList;

/**
 * One page of an auction-service list, with that service's paging fields.
 */
public class PaiPageData<T> {

    /**
     * May be null if never set; nothing here creates an empty list.
     */
    private ArrayList<T> list;
    private int pageNo;
    private int pageSize;
    private int pages;
    /**
     * Stored separately from pageNo and pages, so nothing keeps it consistent with them.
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

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
