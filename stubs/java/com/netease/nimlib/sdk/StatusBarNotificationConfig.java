// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public boolean showBadge;
}
