// Stand-in for the Baidu location SDK's LocationClientOption. The stand-in client reads only
// the scan span; the other settings are accepted and kept for the caller's benefit.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    String prodName;
    String coorType = "bd09ll";
    int scanSpan;
    boolean openGps;
    LocationMode locationMode;

    public void setProdName(String prodName) { this.prodName = prodName; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAddress(boolean need) { }
    public void setIsNeedLocationDescribe(boolean need) { }
    public void setNeedDeviceDirect(boolean need) { }
    public void setLocationNotify(boolean notify) { }
    public void setIgnoreKillProcess(boolean ignore) { }
    public void setIsNeedLocationPoiList(boolean need) { }
    public void SetIgnoreCacheException(boolean ignore) { }
    public void setIsNeedAltitude(boolean need) { }
}
