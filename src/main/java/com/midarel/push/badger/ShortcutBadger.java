package com.midarel.push.badger;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon.
 */
public class ShortcutBadger {

    /** Broadcasts the count to launchers that show badges (0 clears it). */
    public static void applyCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        if (component != null) {
            intent.putExtra("badge_count_class_name", component.getClassName());
        }
        context.sendBroadcast(intent);
    }

    /** Launchers that count from notifications read the notification's number. */
    public static void applyNotification(Context context, Notification notification, int count) {
        notification.number = count;
    }
}
