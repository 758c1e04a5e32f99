package com.midarel.model.product;

import com.midarel.model.product.list.ProductListInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable grouping of a date string with a list of ProductListInfo. The list is held by
 * reference and is null until setList.
 */
public class ProTrackInfo implements Serializable {
    private String date;
    private List<ProductListInfo> list;

    public ProTrackInfo() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ProductListInfo> getList() {
        return list;
    }

    public void setList(List<ProductListInfo> list) {
        this.list = list;
    }
}
