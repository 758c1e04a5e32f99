package com.midarel.model.product.add;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable wrapper around one list of PbPNameInfo, returned by reference and null until
 * setData.
 */
public class PbPNameLetterInfo implements Serializable {
    private ArrayList<PbPNameInfo> data;

    public ArrayList<PbPNameInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PbPNameInfo> data) {
        this.data = data;
    }
}
