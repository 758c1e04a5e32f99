/*
 * Serializable holder for one market's parking data: a market name, a count kept as a String, and
 * a list of located points described by the nested LocInfo. All fields start null and are set only
 * through the setters. Nothing here parses, checks or copies the values, so callers get back
 * exactly what was stored.
 */
package com.midarel.ms.market.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketParkInfo implements Serializable {
    private ArrayList<LocInfo> mapLocList;
    private String marketName;
    /**
     * Kept as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String surplusCount;

    public ArrayList<LocInfo> getMapLocList() {
        return mapLocList;
    }

    public void setMapLocList(ArrayList<LocInfo> mapLocList) {
        this.mapLocList = mapLocList;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(String surplusCount) {
        this.surplusCount = surplusCount;
    }

    /**
     * One point of mapLocList; latitude and longitude are Strings, so no range or number format is
     * enforced here.
     */
    public static class LocInfo implements Serializable {
        private String latitude;
        private String locDetailName;
        private String longitude;
        private String type;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLocDetailName() {
            return locDetailName;
        }

        public void setLocDetailName(String locDetailName) {
            this.locDetailName = locDetailName;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
