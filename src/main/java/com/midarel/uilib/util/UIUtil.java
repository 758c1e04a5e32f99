package com.midarel.uilib.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads dimension and color resources.
 */
public class UIUtil {

    /** A dimension resource in pixels. */
    public static int getPxSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /** A dimension resource in dp (pixels divided by the screen density), e.g. for setTextSize. */
    public static float getDpSize(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId) / context.getResources().getDisplayMetrics().density;
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
