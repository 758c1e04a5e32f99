/*
 * Serializable location record holding distance, latitude and longitude as strings. Nothing here
 * parses them, so no numeric range or unit is checked.
 */
package com.midarel.model.poi;

import java.io.Serializable;

public class PoiInfo implements Serializable {
    private String distance;
    /**
     * Kept as text. Any numeric use requires parsing and handling a null value.
     */
    private String latitude;
    private String longitude;

    public PoiInfo() {
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
