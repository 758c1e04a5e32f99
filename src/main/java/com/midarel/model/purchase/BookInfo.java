/*
 * Serializable record of four strings: an id, a type, a value and a category name. Each is stored
 * and returned unchanged by plain getters and setters, with no validation or defaults.
 */
package com.midarel.model.purchase;

import java.io.Serializable;

public class BookInfo implements Serializable {
    private String bookId;
    private String bookType;
    private String bookValue;
    private String cateName;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getBookValue() {
        return bookValue;
    }

    public void setBookValue(String bookValue) {
        this.bookValue = bookValue;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
