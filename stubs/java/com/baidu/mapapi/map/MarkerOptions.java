// Stand-in for the Baidu map SDK's MarkerOptions.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Takes only icon, position and extra info, while the SDK's options also take anchor, title and
 * rotation.
 */
public class MarkerOptions extends OverlayOptions {
    BitmapDescriptor icon;
    Bundle extraInfo;
    LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }
    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    @Override
    Overlay createOverlay() {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        if (icon == null) throw new IllegalArgumentException("marker's icon can not be null");
        return new Marker(icon, position, extraInfo);
    }
}
