/*
 * OpenNotificationSetting only checks whether notifications are enabled and calls back onEnable or
 * onDisable. gotoSet opens the system settings page for this app's notifications.
 */
package com.midarel.lib.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the way to the system setting.
 */
public class NotificationSetUtil {

    public static void OpenNotificationSetting(Activity activity, OnNextListener listener) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            listener.onEnable();
        } else {
            listener.onDisable();
        }
    }

    public static void gotoSet(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package extra picks this app's page on the notification settings screen.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Exactly one of the two methods runs for each check.
     */
    public interface OnNextListener {
        void onEnable();

        void onDisable();
    }
}
