package com.midarel.model.product.add;

import java.io.Serializable;

public class PbPNameLetterInfo implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
