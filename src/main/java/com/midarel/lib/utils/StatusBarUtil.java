/*
 * Changes the window's status bar through system UI visibility flags and window flags. Icon colour
 * is one flag, set or cleared while the other flags are kept. The combined methods first make the
 * bar transparent with content drawn underneath, then pick dark or light icons.
 */
package com.midarel.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency and icon colour.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns 0 when the
        // resource is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Dark status bar icons (for light backgrounds). */
    public static void setStatusBarLightMode(Window window) {
        View decor = window.getDecorView();
        // OR keeps the flags already set, such as the layout flags from setStatusBarTransparency.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light status bar icons (for dark backgrounds). */
    public static void StatusBarDarkMode(Window window) {
        View decor = window.getDecorView();
        // AND with the inverse clears only the light-bar flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Content drawn under a transparent status bar. */
    public static void setStatusBarTransparency(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would make the system draw its own shade and ignore
        // setStatusBarColor. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that colour to be
        // used.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Layout fullscreen lets content run under the bar, and layout stable keeps the insets
        // fixed as bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentAndTextBlack(Activity activity) {
        setStatusBarTransparency(activity);
        setStatusBarLightMode(activity.getWindow());
    }

    public static void setTransparentAndTextWhite(Activity activity) {
        setStatusBarTransparency(activity);
        StatusBarDarkMode(activity.getWindow());
    }

    public static void setStatusBarBgWhiteAndTextBlack(Activity activity) {
        // Only the colour changes here, so content keeps its place below the bar.
        activity.getWindow().setStatusBarColor(Color.WHITE);
        setStatusBarLightMode(activity.getWindow());
    }
}
