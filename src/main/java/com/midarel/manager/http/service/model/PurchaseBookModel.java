/*
 * Serializable holder pairing two subscription flags with one page of OldPurchaseInfo results.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.purchase.OldPurchaseInfo;

import java.io.Serializable;

/**
 * For serializing to succeed at runtime, PageData and OldPurchaseInfo must be serializable as
 * well.
 */
public class PurchaseBookModel implements Serializable {
    /**
     * Primitive, so it starts as false rather than null, and its getter uses the is prefix.
     */
    private boolean book;
    private boolean bookPush;
    private PageData<OldPurchaseInfo> pageInfo;

    public boolean isBook() {
        return book;
    }

    public void setBook(boolean book) {
        this.book = book;
    }

    public boolean isBookPush() {
        return bookPush;
    }

    public void setBookPush(boolean bookPush) {
        this.bookPush = bookPush;
    }

    public PageData<OldPurchaseInfo> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageData<OldPurchaseInfo> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
