/*
 * Tells whether an on-screen navigation bar takes space at the bottom and how tall the system says
 * it is.
 */
package com.midarel.lib.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * The on-screen navigation bar at the bottom.
 */
public class BottomNavBarUtil {

    public static boolean isNavigationBarExist(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // The real display height counts the bar but the usable size leaves it out, so a
        // difference means a bar is shown.
        return realSize.y != size.y;
    }

    public static int getNavigationBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // The system "navigation_bar_height" dimension; 0 when the resource is not found.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
