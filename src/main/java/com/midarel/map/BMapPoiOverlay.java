/*
 * Turns a list of PoiInfo into map markers and maps marker taps back to list positions.
 * getOverlayOptions makes one marker per POI that has a location and stores the POI's list index
 * in the marker's extra Bundle; onMarkerClick reads that index back and hands it to onPoiClick,
 * which subclasses override.
 */
package com.midarel.map;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.midarel.kit.map.R;

import java.util.ArrayList;
import java.util.List;

public class BMapPoiOverlay extends BMapOverlayManager {
	private ArrayList<PoiInfo> mPoiResult = null;

	private static final int MAX_POI_SIZE = 99;

	public BMapPoiOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	public void setData(ArrayList<PoiInfo> poiResult) {
		this.mPoiResult = poiResult;
	}

	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		if (mPoiResult == null) {
			return null;
		}
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
		int i = 0;
		// Stops after 99 markers: i counts only POIs that got a marker, while index walks the
		// list. With 120 POIs of which the first 5 lack a location, markers come from list
		// positions 5 through 103.
		for (int index = 0; index < mPoiResult.size() && i < MAX_POI_SIZE; ++index) {
			if (null == mPoiResult.get(index).location) {
				continue;
			}
			i++;
            Bundle des = new Bundle();
            des.putInt("index",index);
            markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory.
                    fromResource(R.drawable.map_ic_market)).extraInfo(des)
                    .position(mPoiResult.get(index).location));
		}

        return markerList;
    }

	public ArrayList<PoiInfo> getPoiResult() {
		return mPoiResult;
	}

	@Override
	public final boolean onMarkerClick(Marker overlay) {
		// Taps on markers that this overlay did not add are not handled here and return false.
		if (!mOverlayList.contains(overlay)) {
			return false;
		}
        Bundle des = overlay.getExtraInfo();
        if(des != null) {
            int index = des.getInt("index");
		    return onPoiClick(index);
        }
        return false;

	}

	public boolean onPoiClick(int index) {
		return false;
	}

	@Override
	public boolean onPolylineClick(Polyline polyline) {
		return false;
	}
}
