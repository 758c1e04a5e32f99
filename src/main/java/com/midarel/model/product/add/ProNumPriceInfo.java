package com.midarel.model.product.add;

import java.io.Serializable;

/**
 * Serializable number/price pair, both kept as strings with no parsing, so callers get back
 * exactly what was set.
 */
public class ProNumPriceInfo implements Serializable {
    private String number;
    private String price;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
