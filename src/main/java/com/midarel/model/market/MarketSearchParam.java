/*
 * Mutable filter-option record holding a group type, a key, the value sent for it and a selection
 * flag. The three-argument constructor leaves selected false, and the four-argument one delegates
 * to it before setting the flag.
 */
package com.midarel.model.market;

import java.io.Serializable;

public class MarketSearchParam implements Serializable {
    private String key;
    /**
     * Defaults to false. Only the four-argument constructor or setSelected change it.
     */
    private boolean selected;
    private String value;
    private String type;

    public MarketSearchParam() {
    }

    /**
     * A choice of the filter group type (e.g. "floor", "order"): its label (key) and the value
     * sent for it.
     */
    public MarketSearchParam(String type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public MarketSearchParam(String type, String key, String value, boolean selected) {
        // Chains to the three-argument constructor so both share the field assignments, then
        // applies selected.
        this(type, key, value);
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
