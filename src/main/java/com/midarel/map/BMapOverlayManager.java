package com.midarel.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a group of overlays on a Baidu map: subclasses give the options and handle the clicks;
 * addToMap draws them (replacing the ones drawn before), removeFromMap takes them away.
 */
public abstract class BMapOverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {
    protected BaiduMap mBMap;
    protected List<Overlay> mOverlayList = new ArrayList<>();

    public BMapOverlayManager(BaiduMap baiduMap) {
        this.mBMap = baiduMap;
    }

    /**
     * Options of the overlays to draw; null draws nothing.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        if (mBMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }
}
