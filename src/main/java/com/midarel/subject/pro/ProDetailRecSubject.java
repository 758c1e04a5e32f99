/*
 * A serializable holder of two recommendation lists of products, split between the user's own and
 * others' goods.
 */
package com.midarel.subject.pro;

import com.midarel.model.product.ProductInfo;

import java.io.Serializable;
import java.util.List;

public class ProDetailRecSubject implements Serializable {
    /**
     * May be null when unset, as may the other list.
     */
    private List<ProductInfo> recMyGoodFabricList;
    private List<ProductInfo> recOtherGoodFabricList;

    public List<ProductInfo> getRecMyGoodFabricList() {
        return recMyGoodFabricList;
    }

    public void setRecMyGoodFabricList(List<ProductInfo> recMyGoodFabricList) {
        this.recMyGoodFabricList = recMyGoodFabricList;
    }

    public List<ProductInfo> getRecOtherGoodFabricList() {
        return recOtherGoodFabricList;
    }

    public void setRecOtherGoodFabricList(List<ProductInfo> recOtherGoodFabricList) {
        this.recOtherGoodFabricList = recOtherGoodFabricList;
    }
}
