/*
 * Builds the floor chooser's list from MarketDetailInfo.MARKETS and holds one row of it with a
 * selected flag. getMarketFloorInfo copies each table row in order and converts its floor codes to
 * the map form. Because both classes read the same table, the chooser and the detail lookups list
 * the same markets. FloorInfos is a separate per-floor bean with its own selected state.
 */
package com.midarel.model.market;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A market in the floor chooser: its name, code, floor map resource prefix and floor codes in the
 * map form ("3f", zone floors "a_1f").
 */
public class MarketFloorInfo implements Serializable {

    /**
     * All markets, none selected.
     */
    public static ArrayList<MarketFloorInfo> getMarketFloorInfo() {
        ArrayList<MarketFloorInfo> list = new ArrayList<>();
        for (String[] m : MarketDetailInfo.MARKETS) {
            MarketFloorInfo info = new MarketFloorInfo();
            info.setMarketCode(m[0]);
            info.setName(m[1]);
            info.setResourceName(m[2]);
            List<String> floors = new ArrayList<>();
            // Letter-prefixed codes become the lowercase zone form, "B3" to "b_3f", and plain
            // codes get an f suffix, "5" to "5f". No code in the table is empty, so charAt(0) does
            // not throw.
            for (String code : m[3].split(",")) {
                if (Character.isLetter(code.charAt(0))) {
                    floors.add(code.substring(0, 1).toLowerCase() + "_" + code.substring(1) + "f");
                } else {
                    floors.add(code + "f");
                }
            }
            info.setFloorList(floors);
            // Each entry keeps selected at its default of false, so the caller marks the chosen
            // one.
            list.add(info);
        }
        return list;
    }

    private List<String> floorList;
    private String marketCode;
    private String name;
    private String resourceName;
    private boolean selected;

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A per-floor chooser row: code, name, a name with count text and its own selected flag,
     * independent of the market-level flag.
     */
    public static class FloorInfos implements Serializable {
        private String floorCode;
        private String floorName;
        private String floorNameWithCount;
        private boolean selected;

        public FloorInfos() {
        }

        /**
         * A floor by its code; the name starts as the code.
         */
        public FloorInfos(String floorCode) {
            this.floorCode = floorCode;
            // The name starts equal to the code, so "3f" shows as "3f" until setFloorName replaces
            // it; floorNameWithCount stays null.
            this.floorName = floorCode;
        }

        public String getFloorCode() {
            return floorCode;
        }

        public void setFloorCode(String floorCode) {
            this.floorCode = floorCode;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getFloorNameWithCount() {
            return floorNameWithCount;
        }

        public void setFloorNameWithCount(String floorNameWithCount) {
            this.floorNameWithCount = floorNameWithCount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
