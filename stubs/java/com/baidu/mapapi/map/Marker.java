// Stand-in for the Baidu map SDK's Marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Keeps only icon and position, unlike the SDK's rotatable, draggable marker.
 */
public class Marker extends Overlay {
    final BitmapDescriptor icon;
    private LatLng position;

    Marker(BitmapDescriptor icon, LatLng position, Bundle extraInfo) {
        this.icon = icon;
        this.position = position;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) map.invalidate();
    }
}
