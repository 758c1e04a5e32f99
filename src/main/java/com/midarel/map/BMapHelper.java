/*
 * Wraps the location and map SDK for one-shot positioning and for showing the device position and
 * POI markers on a MapView. locationOnce lazily creates a single LocationClient on the application
 * context, applies the stored or default option, starts it and registers a listener that
 * unregisters itself after the first result. The map methods rely on initBMapClient having stored
 * a map first, and stopBMap clears that map and drops it. One eager singleton holds all this
 * state.
 */
package com.midarel.map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.midarel.base.application.BaseApplication;

import java.util.ArrayList;

public class BMapHelper {

    public static BMapHelper getInstance() {
        return bMapHelper;
    }

    public interface OnReceiveLocationListener {
        void onReceiveLocation(BDLocation location);

        void onLocationFailed(int errorCode);
    }

    /**
     * Eagerly created, so getInstance, declared above it, never returns null; every screen shares
     * the client, option, map and overlay held below.
     */
    private static BMapHelper bMapHelper = new BMapHelper();
    private LocationClient client;
    private BDLocationListener locationListener;
    private LocationClientOption locationOption;//配置
    private BaiduMap mBMapClient;//地图
    private QfcPoiOverlay overlay;

    /**
     * Each call starts the client again and replaces locationListener, so stopLocation can only
     * unregister the most recent one.
     */
    public void locationOnce(final OnReceiveLocationListener listener){

        if (null == client) {
            client = new LocationClient(BaseApplication.app());
            // An option set earlier through setLocationOption is kept; the defaults apply only
            // when none was set before the client was first built.
            if (null == locationOption) {
                initDefaultOption();
            }
            //设置定位配置
            client.setLocOption(locationOption);
        }
        //启动定位客户端
         client.start();
        //开始定位
        client.requestLocation();
        //实例化定位监听器
        locationListener = new BDLocationListener() {
            // Every branch unregisters this listener before calling back, so each locationOnce
            // call reports through it at most once.
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if(null == bdLocation) {
                    //定位失败
                    client.unRegisterLocationListener(this);
                    listener.onLocationFailed(0);
                    return;
                }
                //判断是否定位成功
                if(61 == bdLocation.getLocType() //GPS定位结果
                        || 161== bdLocation.getLocType()//网络定位结果
                        || 66 == bdLocation.getLocType() //离线定位结果
                        || 65 == bdLocation.getLocType() //定位缓存的结果
                        ) {
                    client.unRegisterLocationListener(this);
                    listener.onReceiveLocation(bdLocation);
                }else {
                    //定位失败
                    client.unRegisterLocationListener(this);
                    // Any other location type is passed on as the failure code, so the listener
                    // sees the SDK's raw value.
                    listener.onLocationFailed(bdLocation.getLocType());
                }

            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        };
        //设置定位监听
        client.registerLocationListener(locationListener);

    }

    public void stopLocation() {
        if(null == client) //表示未开始定位
            return;

        if(null != locationListener) {
            client.unRegisterLocationListener(locationListener);
        }

        //停止定位
        client.stop();
    }

    /**
     * Defaults ask for one high-accuracy fix with GPS allowed and switch off address, description,
     * POI, direction and altitude extras; setBMapLocation reads only radius, latitude and
     * longitude from the result.
     */
    private void initDefaultOption() {
        locationOption = new LocationClientOption();
        locationOption.setProdName("qfc_loc");
        //设置百度定位Gps 打开
        locationOption.setOpenGps(true);
        //定位模式：高精度定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回的定位结果坐标系
        locationOption.setCoorType("bd09ll");
        //扫描的时间间隔：0为单次定位
        locationOption.setScanSpan(0);
        //不需要地址信息
        locationOption.setIsNeedAddress(false);
        // 可选，设置是否需要地址描述
        locationOption.setIsNeedLocationDescribe(false);
        //可选，设置是否需要设备方向结果
        locationOption.setNeedDeviceDirect(false);
        //可选，设置是否当GPS有效时按照1S1次频率输出GPS结果
        locationOption.setLocationNotify(false);
        //可选，定位SDK内部是一个SERVICE，并放到了独立进程。设置是否在stop的时候杀死这个进程
        locationOption.setIgnoreKillProcess(false);
        // 可选，位置描述、周边POI及高度信息均不需要
        locationOption.setIsNeedLocationDescribe(false);
        locationOption.setIsNeedLocationPoiList(false);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setIsNeedAltitude(false);
    }

    /**
     * Takes effect only for a client created after this call; an existing client keeps the option
     * it was built with.
     */
    public void setLocationOption(LocationClientOption locationOption) {
        this.locationOption = locationOption;
    }


    public void initBMapClient(MapView mMapView) {
        mBMapClient = mMapView.getMap();
        mBMapClient.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    /**
     * 地图定位
     * @param location 定位信息
     */
    public void setBMapLocation(BDLocation location) {
        // A null location changes nothing; otherwise accuracy comes from the location's radius and
        // the direction is fixed at 0.
        if(null == location) return;
        //开启地图的定位图层
        mBMapClient.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // 设置定位数据
        mBMapClient.setMyLocationData(locData);
    }

    /**
     * 改变经纬度
     * @param latitude 纬度
     * @param longitude 经度
     * @param zoom 缩放级别
     */
    public void zoomToLatLng(double latitude, double longitude, float zoom) {
        // 设置地图中心点及缩放级别
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), zoom);
        // For example, zoomToLatLng(39.9, 116.4, 15f) centers the map on that point at zoom level
        // 15 in a single status update.
        mBMapClient.setMapStatus(mapStatusUpdate);
    }

    /**
     * Builds a fresh overlay over the stored map and makes it the map's marker click handler, so
     * taps go to BMapPoiOverlay.onMarkerClick and on to the listener through onPoiClick.
     */
    public void initBMapOverlay(ArrayList<PoiInfo> list, QfcPoiOverlay.OnPoiClickListener listener) {
        overlay = new QfcPoiOverlay(mBMapClient);
        overlay.setListener(listener);
        mBMapClient.setOnMarkerClickListener(overlay);
        overlay.setData(list);
        //添加覆盖物
        overlay.addToMap();
    }

    public void removeBMapOverlay() {
        if(null == overlay)
            return;

        overlay.removeFromMap();
    }

    public void stopBMap() {
        if(null == mBMapClient) return;

        // Detaches the click handler and clears all map content before dropping the reference, so
        // initBMapClient must run again before any other map call.
        mBMapClient.setOnMarkerClickListener(null);
        mBMapClient.clear();
        mBMapClient = null;
    }
}
