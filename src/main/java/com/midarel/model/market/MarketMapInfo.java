/*
 * Pairs a marketCode with an ArrayList of FloorCountInfo entries, each a text label with a count
 * kept as a string. The setter takes the concrete ArrayList type.
 */
package com.midarel.model.market;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketMapInfo implements Serializable {
    private ArrayList<FloorCountInfo> floor;
    private String marketCode;

    public ArrayList<FloorCountInfo> getFloor() {
        return floor;
    }

    public void setFloor(ArrayList<FloorCountInfo> floor) {
        this.floor = floor;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public static class FloorCountInfo implements Serializable {
        /**
         * The count is a string, not a number, so totals or comparisons need parsing by the
         * caller.
         */
        private String count;
        private String text;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
