// Stand-in for the Baidu map SDK's MapView. No map tiles: it lays out like any view and draws
// its BaiduMap's overlays (marker icons, my-location dot, info window) on a plain background at
// their projected positions. A tap on a marker goes to the marker click listener; a tap on the
// info window to its click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * onResume and onPause do nothing, and showZoomControls only stores a flag that drawing never
 * reads, whereas the SDK's view pauses and resumes its map rendering and shows or hides its zoom
 * buttons.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControls = true;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) { zoomControls = show; }

    public void onResume() { }

    public void onPause() { }

    /**
     * Only drops the overlays, while the SDK's onDestroy also releases the map's rendering
     * resources.
     */
    public void onDestroy() { map.clear(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xf5, 0xf3, 0xf0));
        Projection p = map.getProjection();
        for (Overlay o : map.overlays) {
            if (!(o instanceof Marker)) continue;
            Marker m = (Marker) o;
            Bitmap icon = m.icon.resolve(getContext());
            if (icon == null) continue;
            Point pt = p.toScreenLocation(m.getPosition());
            canvas.drawBitmap(icon, pt.x - icon.getWidth() / 2f, pt.y - icon.getHeight(), null);
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            Point pt = p.toScreenLocation(new com.baidu.mapapi.model.LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            paint.setColor(Color.rgb(0x2b, 0x7b, 0xf0));
            canvas.drawCircle(pt.x, pt.y, 12, paint);
        }
        Rect r = infoWindowRect();
        if (r != null) canvas.drawBitmap(map.infoWindow.bitmap.resolve(getContext()), r.left, r.top, null);
    }

    private Rect infoWindowRect() {
        InfoWindow w = map.infoWindow;
        Bitmap b = w == null || w.bitmap == null ? null : w.bitmap.resolve(getContext());
        if (b == null || w.position == null) return null;
        Point pt = map.getProjection().toScreenLocation(w.position);
        int left = pt.x - b.getWidth() / 2, top = pt.y + w.yOffset - b.getHeight();
        return new Rect(left, top, left + b.getWidth(), top + b.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        int x = (int) event.getX(), y = (int) event.getY();
        Rect r = infoWindowRect();
        if (r != null && r.contains(x, y)) {
            if (map.infoWindow.listener != null) map.infoWindow.listener.onInfoWindowClick();
            return true;
        }
        List<Overlay> overlays = new ArrayList<>(map.overlays);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) continue;
            Marker m = (Marker) overlays.get(i);
            Bitmap icon = m.icon.resolve(getContext());
            int half = icon == null ? 24 : Math.max(24, icon.getWidth() / 2);
            int h = icon == null ? 48 : Math.max(48, icon.getHeight());
            Point pt = map.getProjection().toScreenLocation(m.getPosition());
            if (x >= pt.x - half && x <= pt.x + half && y >= pt.y - h && y <= pt.y) {
                if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(m);
                return true;
            }
        }
        return performClick();
    }
}
