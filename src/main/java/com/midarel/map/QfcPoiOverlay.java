package com.midarel.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;

/**
 * Forwards POI marker clicks to an OnPoiClickListener.
 */
public class QfcPoiOverlay  extends BMapPoiOverlay{
    private OnPoiClickListener listener;

    public interface OnPoiClickListener {
        void onPoiClick(BaiduMap baiduMap, Overlay overlay, int index);
    }
    public QfcPoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public boolean onPoiClick(int index) {
        super.onPoiClick(index);

        if(null != listener)
        {
            // index is the POI's place in the data list; POIs without a location have no marker,
            // so the marker is found by the index it carries.
            for (Overlay overlay : mOverlayList) {
                if (overlay.getExtraInfo().getInt("index") == index) {
                    listener.onPoiClick(mBMap, overlay, index);
                }
            }
        }
        // The click is always reported as handled, even when no listener is set.
        return true;
    }


    public void setListener(OnPoiClickListener listener) {
        this.listener = listener;
    }
}
