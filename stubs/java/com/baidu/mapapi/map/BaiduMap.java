// Stand-in for the Baidu map SDK's BaiduMap: the map state behind a MapView (centre, zoom,
// overlays, my-location point, info window). The MapView draws it and reports marker taps.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    LatLng center = new LatLng(39.915, 116.404);
    float zoom = 12;
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    InfoWindow infoWindow;
    OnMarkerClickListener markerClickListener;
    private final Projection projection = new Projection(this);

    BaiduMap(MapView view) {
        this.view = view;
    }

    int width() { return view.getWidth(); }
    int height() { return view.getHeight(); }
    void invalidate() { view.postInvalidate(); }

    public void setMapType(int type) { mapType = type; invalidate(); }

    public int getMapType() { return mapType; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; invalidate(); }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; invalidate(); }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        if (update.target != null) center = update.target;
        zoom = Math.max(3, Math.min(21, update.zoom));
        invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        invalidate();
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        infoWindow = null;
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void showInfoWindow(InfoWindow window) { infoWindow = window; invalidate(); }

    public void hideInfoWindow() { infoWindow = null; invalidate(); }

    public Projection getProjection() { return projection; }
}
