/*
 * Describes a market by index, code, name and floor. code and floor are strings, while index is an
 * int that reads 0 when unset.
 */
package com.midarel.model.market;

import java.io.Serializable;

public class MarketInfo implements Serializable {
    private String code;
    private String floor;
    private int index;
    private String name;

    public MarketInfo() {
    }

    /**
     * The parameter order (index, code, name, floor) differs from the field order, so passing two
     * string arguments in swapped positions still compiles.
     */
    public MarketInfo(int index, String code, String name, String floor) {
        this.index = index;
        this.code = code;
        this.name = name;
        this.floor = floor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
