// Stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() { return extraInfo; }
    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }

    public boolean isRemoved() { return map == null; }

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }
}
