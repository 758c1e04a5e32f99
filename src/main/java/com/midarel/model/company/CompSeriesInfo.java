/*
 * Holds one product series as a serializable tree node, with an id, a display name and a list of
 * child series of the same type, so a whole series hierarchy nests through children.
 */
package com.midarel.model.company;

import java.io.Serializable;
import java.util.List;

public class CompSeriesInfo implements Serializable {
    /**
     * Child series of this node; stays null until setChildren is called, since the constructor
     * sets nothing.
     */
    private List<CompSeriesInfo> children;
    private String productSeriesId;
    private String productSeriesName;

    public CompSeriesInfo() {
    }

    public List<CompSeriesInfo> getChildren() {
        return children;
    }

    public void setChildren(List<CompSeriesInfo> children) {
        this.children = children;
    }

    public String getProductSeriesId() {
        return productSeriesId;
    }

    public void setProductSeriesId(String productSeriesId) {
        this.productSeriesId = productSeriesId;
    }

    public String getProductSeriesName() {
        return productSeriesName;
    }

    public void setProductSeriesName(String productSeriesName) {
        this.productSeriesName = productSeriesName;
    }
}
