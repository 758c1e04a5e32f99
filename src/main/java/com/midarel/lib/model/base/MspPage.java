/*
 * Keeps the paging state of a list between loads: a page count starting at 0, a size defaulting to
 * 20, and a hasNext flag that starts true. It is filled from a server PageData or reset by first()
 * for a reload.
 */
package com.midarel.lib.model.base;

import com.midarel.lib.retrofit.subject.PageData;

import java.io.Serializable;

/**
 * Paging state of a list: the page last loaded (0 = none yet), its size and whether more follow.
 * Requests ask for getCurrentPage() + 1.
 */
public class MspPage implements Serializable {
    private int currentPage = 0;
    private int pageSize = 20;
    private int totalPage;
    private boolean hasNext = true;
    private String order;

    public MspPage() {
    }

    /**
     * Copies the server's page. A size of 0 or less keeps 20: for example, pageNo 2 with pageSize
     * 0 gives page 2 and size 20.
     */
    public MspPage(PageData<?> pageData) {
        this.currentPage = pageData.getPageNo();
        if (pageData.getPageSize() > 0) {
            this.pageSize = pageData.getPageSize();
        }
        this.totalPage = pageData.getPages();
        this.hasNext = pageData.isHasNextPage();
    }

    /**
     * Returns to no page loaded with more assumed, so the next request asks for page 1; size,
     * order and totalPage are left unchanged.
     */
    public void first() {
        this.currentPage = 0;
        this.hasNext = true;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
