/*
 * Shows a confirmation dialog with a phone number. The positive button opens the dialer with that
 * number filled in, and the user still places the call.
 */
package com.midarel.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.midarel.lib.ui.widget.AlertDialog;

/**
 * Asks before opening the dialer with a number.
 */
public class PhoneUtil {
    /** The customer service line. */
    private static final String SERVER_PHONE = "400-000-0000";

    public static void showPhoneCallDialog(Context context, String phone) {
        new AlertDialog(context).builder()
                .setMsg(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    // NEW_TASK lets a context that is not an Activity, such as the application,
                    // start the dialer.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }).show();
    }

    public static void showServerPhoneCallDialog(Context context) {
        showPhoneCallDialog(context, SERVER_PHONE);
    }
}
