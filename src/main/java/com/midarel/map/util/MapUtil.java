/*
 * Opens another installed map app at a given coordinate. Each method first checks its target
 * package with PackageInfoUtil.isAppExist and shows a short toast instead when the package is
 * missing. Each URI is built by plain string concatenation of the latitude, longitude and label.
 */
package com.midarel.map.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.midarel.util.common.PackageInfoUtil;

public class MapUtil {
	public static final String B_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";
	public static final String G_MAP_PACKAGE_NAME = "com.autonavi.minimap";
	public static final String T_MAP_PACKAGE_NAME = "com.tencent.map";
	
	/**
	 * 百度地图
	 * 唤起BMap进行导航提供的参数是目的地
	 * @param context
	 * @param lat
	 * @param lon
	 * @param address
	 */
	public static void jumpToBMap(Context context, double lat, double lon, String address)
	{
		if(PackageInfoUtil.isAppExist(context, B_MAP_PACKAGE_NAME))
		{
			Intent intent = new Intent();
			// Doubles print in Java's default form: lat 31.23, lon 121.47 and address X give
			// destination=latlng:31.23,121.47|name:X. The label is not URL-encoded.
			intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"+lat+","+lon+"|name:"+address+"&mode=driving"));
			context.startActivity(intent);
		}
		else
		{
			Toast.makeText(context, "您未安装百度地图~", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 高德地图
	 * @param context
	 * @param lat
	 * @param lon
	 * @param name
	 */
	public static void jumpToGMap(Context context, double lat, double lon, String name)
	{
		if(PackageInfoUtil.isAppExist(context, G_MAP_PACKAGE_NAME))
		{
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication="+"示例应用"+"&poiname=" + name + "&lat="+lat+"&lon="+lon+"&dev=0"));
			// Setting the package means only that app receives this VIEW intent.
			intent.setPackage(G_MAP_PACKAGE_NAME);
			context.startActivity(intent);
		}
		else
		{
			Toast.makeText(context, "您未安装高德地图~", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 腾讯地图
	 * @param context
	 * @param lat
	 * @param lon
	 * @param name
	 */
	public static void jumpToTMap(Context context, double lat, double lon, String name)
	{
		if(PackageInfoUtil.isAppExist(context, T_MAP_PACKAGE_NAME))
		{
			Intent intent = new Intent();
			// No package is set here, so the system resolves this http URI to whatever handles it.
			intent.setData(Uri.parse("http://apis.map.qq.com/uri/v1/marker?marker=coord:"+lat+","+lon+";title:"+name+"&referer=myapp"));
			context.startActivity(intent);
		}
		else
		{
			Toast.makeText(context, "您未安装腾讯地图~", Toast.LENGTH_SHORT).show();
		}
	}

}
