/*
 * Holds one market for an index screen: its id and name, a list of business config entries and a
 * list of rooms. The String getters of the outer class and of MarketRoomInfo turn null into an
 * empty string, so callers can bind or concatenate them without null checks. The two list getters
 * return the field as set, which may be null. Instances are filled through setters, one field at a
 * time.
 */
package com.midarel.model.main;

import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;

import java.util.List;

public class IndexMarketItem {
    private String marketId;
    private String marketName;
    private List<QfcIndexBusinessConfigInfo> marketConfigViewList;
    private List<MarketRoomInfo> marketRoomInfoViewList;

    public String getMarketId() {
        return marketId == null ? "" :marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketName() {
        return marketName == null ? "" :marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * This getter does no null substitution, so a list never set comes back as null and must be
     * checked before iterating.
     */
    public List<QfcIndexBusinessConfigInfo> getMarketConfigViewList() {
        return marketConfigViewList;
    }

    public void setMarketConfigViewList(List<QfcIndexBusinessConfigInfo> marketConfigViewList) {
        this.marketConfigViewList = marketConfigViewList;
    }

    public List<MarketRoomInfo> getMarketRoomInfoViewList() {
        return marketRoomInfoViewList;
    }

    public void setMarketRoomInfoViewList(List<MarketRoomInfo> marketRoomInfoViewList) {
        this.marketRoomInfoViewList = marketRoomInfoViewList;
    }

    /**
     * One room entry of the market. Every getter maps null to an empty string, and the area name
     * also hides one literal value.
     */
    public static class MarketRoomInfo {
        private String areaName;
        private String floorName;
        private String roomCode;
            private String electricFee;
        private String propertyInfo;
        private String propertyStatus;

        public String getPropertyStatus() {
            return propertyStatus == null ? "" :propertyStatus;
        }

        public void setPropertyStatus(String propertyStatus) {
            this.propertyStatus = propertyStatus;
        }

        public String getPropertyInfo() {
            return propertyInfo == null ? "" :propertyInfo;
        }

        public void setPropertyInfo(String propertyInfo) {
            this.propertyInfo = propertyInfo;
        }

        public String getAreaName() {
            if (areaName == null) {
                return "";
            } else if ("无".equals(areaName)) {
                return "";
            } else {
                return areaName;
            }
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getFloorName() {

            return floorName == null ? "" :floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getRoomCode() {
            return roomCode == null ? "" :roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getElectricFee() {
            return electricFee == null ? "" :electricFee;
        }

        public void setElectricFee(String electricFee) {
            this.electricFee = electricFee;
        }
    }
}
