/*
 * Pairs a regionId with its regionName, both plain strings that stay null until set; nothing here
 * ties a given id to a name.
 */
package com.midarel.model.main;

import java.io.Serializable;

public class CountryInfo implements Serializable {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
