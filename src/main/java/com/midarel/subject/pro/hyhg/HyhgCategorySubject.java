/*
 * Serializable holder for one list of CategoryInfo entries, stored and returned by reference
 * through a plain getter and setter.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.model.product.CategoryInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HyhgCategorySubject implements Serializable {
    private ArrayList<CategoryInfo> list;

    public ArrayList<CategoryInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CategoryInfo> list) {
        this.list = list;
    }
}
