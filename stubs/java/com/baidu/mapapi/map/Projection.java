// Stand-in for the Baidu map SDK's Projection: converts between coordinates and view pixels
// around the map centre (plain equirectangular scale, 256 * 2^zoom pixels per 360 degrees).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double scale() {
        return 256.0 * Math.pow(2, map.zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        double s = scale();
        int x = (int) Math.round(map.width() / 2.0 + (latLng.longitude - map.center.longitude) * s);
        int y = (int) Math.round(map.height() / 2.0 - (latLng.latitude - map.center.latitude) * s);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double s = scale();
        return new LatLng(map.center.latitude - (point.y - map.height() / 2.0) / s,
                map.center.longitude + (point.x - map.width() / 2.0) / s);
    }
}
