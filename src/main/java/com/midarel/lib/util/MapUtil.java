/*
 * Builds map-app deep-link URIs and launches them through Intents, each guarded by a
 * PackageInfoUtil installed-package check that otherwise shows a short Toast. The name-only
 * showMapDialog builds two URIs and delegates to the three-argument overload, which marks options
 * for missing apps before showing a MapDialog. The jumpTo methods skip the dialog and open one app
 * directly with the caller's coordinates.
 */
package com.midarel.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.midarel.uilib.view.MapDialog;
import com.midarel.util.common.PackageInfoUtil;

public class MapUtil {
    /**
     * These package names serve both as the installed-app checks and, in the methods that call
     * setPackage, as the fixed Intent target.
     */
    public static final String B_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";
    public static final String G_MAP_PACKAGE_NAME = "com.autonavi.minimap";
    public static final String T_MAP_PACKAGE_NAME = "com.tencent.map";

    public static void showMapDialog(Context context, String name) {
        // The destination coordinates are fixed at 0,0, so only the name varies; for name
        // "Station" the URI ends in latlng:0,0|name:Station.
        String baidumapUrl = "baidumap://map/direction?destination=latlng:0,0|name:" + name;
        String gdmapUrl = "androidamap://route?sourceApplication=示例应用&dname=" + name + "&dev=0";
        showMapDialog(context, baidumapUrl, gdmapUrl);
    }

    public static void showMapDialog(Context context, String baidumapUrl, String gdmapUrl) {
        MapDialog mapDialog = new MapDialog(context).builder();
        // Marking is done before show so the dialog opens with missing apps already labelled; the
        // click handlers still re-check installation at tap time.
        if (!PackageInfoUtil.isAppExist(context, B_MAP_PACKAGE_NAME)) {
            mapDialog.setNoBaiduText();
        }
        if (!PackageInfoUtil.isAppExist(context, G_MAP_PACKAGE_NAME)) {
            mapDialog.setNoGdText();
        }

        mapDialog.clickGd(v -> {
            if (PackageInfoUtil.isAppExist(context, G_MAP_PACKAGE_NAME)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(gdmapUrl));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // setPackage limits resolution to this one package, so no other app handling the
                // same scheme receives the Intent.
                intent.setPackage(G_MAP_PACKAGE_NAME);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "您未安装高德地图~", Toast.LENGTH_SHORT).show();
            }
        });

        mapDialog.clickBaidu(v -> {
            if (PackageInfoUtil.isAppExist(context, B_MAP_PACKAGE_NAME)) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(baidumapUrl));
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "您未安装百度地图~", Toast.LENGTH_SHORT).show();
            }
        });

        // show runs last so both click handlers are attached before the user can tap.
        mapDialog.show();
    }

    public static void jumpToBMap(Context context, double lat, double lng, String name) {
        if (PackageInfoUtil.isAppExist(context, B_MAP_PACKAGE_NAME)) {
            Intent intent = new Intent();
            // The doubles are joined by string concatenation, so lat 39.9 and lng 116.4 yield
            // latlng:39.9,116.4.
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                    + lat + "," + lng + "|name:" + name + "&mode=driving"));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您未安装百度地图~", Toast.LENGTH_SHORT).show();
        }
    }

    public static void jumpToGMap(Context context, double lat, double lng, String name) {
        if (PackageInfoUtil.isAppExist(context, G_MAP_PACKAGE_NAME)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("androidamap://navi?sourceApplication=示例应用&poiname=" + name
                            + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
            intent.setPackage(G_MAP_PACKAGE_NAME);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您未安装高德地图~", Toast.LENGTH_SHORT).show();
        }
    }

    public static void jumpToTMap(Context context, double lat, double lng, String name) {
        if (PackageInfoUtil.isAppExist(context, T_MAP_PACKAGE_NAME)) {
            Intent intent = new Intent();
            // This route requests type=walk, whereas jumpToBMap asks for mode=driving.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to="
                    + name + "&tocoord=" + lat + "," + lng + "&referer=myapp"));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您未安装腾讯地图~", Toast.LENGTH_SHORT).show();
        }
    }

}
