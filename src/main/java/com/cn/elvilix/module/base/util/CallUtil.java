/*
 * Static shortcut that hands the context to PhoneUtil.showServerPhoneCallDialog.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;

import com.midarel.lib.util.PhoneUtil;

public class CallUtil {

    public static void callServer(Context context) {
        PhoneUtil.showServerPhoneCallDialog(context);
    }
}
