/*
 * Debug logging that passes the text "null" to Log.d instead of a null message.
 */
package com.midarel.lib.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
