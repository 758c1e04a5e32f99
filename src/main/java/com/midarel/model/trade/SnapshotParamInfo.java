/*
 * Holds one named parameter with its value and an int level; ProductInfo keeps a list of these in
 * propList. The level reads 0 until set.
 */
package com.midarel.model.trade;

import java.io.Serializable;

public class SnapshotParamInfo implements Serializable {
    private int level;
    private String name;
    private String value;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
