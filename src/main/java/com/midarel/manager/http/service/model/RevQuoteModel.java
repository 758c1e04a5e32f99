package com.midarel.manager.http.service.model;

import com.midarel.lib.retrofit.subject.PageData;

/**
 * A page of received quotes plus the count of unread quotes.
 */
public class RevQuoteModel<T> extends PageData<T> {
    private String quoteCount;

    public String getQuoteCount() {
        return quoteCount;
    }

    public void setQuoteCount(String quoteCount) {
        this.quoteCount = quoteCount;
    }
}
