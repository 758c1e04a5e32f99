/*
 * Posts local notifications on one app-wide channel and keeps the launcher badge in step with
 * them. On Android O and later, initAppChannel must run before goNotify, because goNotify builds
 * against the channel id and the system does not show notifications whose channel was never
 * created. goNotify builds the notification and wraps an optional click Intent in a PendingIntent
 * keyed by the notification id. It adds sound and vibration itself only below Android O, then sets
 * the badge from getUnreadNum before posting.
 */
package com.midarel.tnc.getui.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.push.badger.ShortcutBadger;
import com.midarel.yft.R;

/**
 * 个推消息
 */

public class GTNotificationManager {
    /**
     * Channel id shared by initAppChannel and the short goNotify overload; both must use the same
     * value or notifications target a channel that does not exist.
     */
    public static final String QFC_NOTIFICATION_CHANNEL_ID = "qfc_channel_id_01";
    public static final String TNC_NOTIFICATION_CHANNEL_NAME = "网上轻纺城通知";
    public static final String TNC_NOTIFICATION_CHANNEL_DESC = "网上轻纺城系统通知";

    public static void initAppChannel(Context ctx) {
        initNotificationDefaultChannel(ctx, QFC_NOTIFICATION_CHANNEL_ID,
                TNC_NOTIFICATION_CHANNEL_NAME, TNC_NOTIFICATION_CHANNEL_DESC);
    }

    /**
     * 初始通知渠道 - 固定（通知铃声、震动）
     *
     * @param context            : 上下文
     * @param channelId          : 渠道id
     * @param channelName        : 渠道名称
     * @param channelDescription : 渠道描述
     */
    private static void initNotificationDefaultChannel(Context context, String channelId, String channelName, String channelDescription) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;//importance决定通知唤起的方式
            // Creating a channel whose id already exists does not change its importance, lights or
            // vibration, so edits here do not reach devices that created it before; only a new id
            // takes new settings.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setDescription(channelDescription);// 渠道描述
            mChannel.enableLights(true);// 开启指示灯，如果设备有的话。
            mChannel.setLightColor(Color.RED);// 设置指示灯颜色
            mChannel.shouldVibrate();//查询是否震动，结果未使用
            // Pattern values are millisecond durations that alternate off and on, starting with a
            // delay: wait 0, vibrate 100, pause 200, vibrate 300.
            mChannel.setVibrationPattern(new long[]{0, 100, 200, 300});//设置震动频率
            manager.createNotificationChannel(mChannel);
        }
    }

    /**
     * 创建默认 渠道的通知
     *
     * @param ctx   上下文
     * @param id    Notification id
     * @param tick  显示文字 Ticker
     * @param title 通知标题
     * @param info  通知内容
     * @param intent 通知点击跳转
     */
    public static void goNotify(Context ctx, int id, String tick, String title, String info, Intent intent) {
        goNotify(ctx, QFC_NOTIFICATION_CHANNEL_ID, id, tick, title, info, intent);
    }

    /**
     * 创建一个通知
     *
     * @param ctx       上下文
     * @param channelId 渠道id
     * @param id        Notification id
     * @param tick      显示文字 Ticker
     * @param title     通知标题
     * @param info      通知内容
     * @param intent 通知点击跳转
     */
    public static void goNotify(Context ctx, String channelId, int id, String tick, String title, String info, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, channelId);
        builder
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(tick)
                .setContentTitle(title)
                .setContentText(info);

        if (null != intent) {
            //设置点击通知栏,相应的动作.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The notification id doubles as the request code, so notifications with different
                // ids get separate PendingIntents instead of sharing one.
                pIntent = PendingIntent.getActivity(ctx, id, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pIntent = PendingIntent.getActivity(ctx, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pIntent);
        }

        // 加入铃声和震动支持
        Notification noti = builder.build();
        // Below Android O there are no channels, so sound and vibration are set directly on the
        // built notification, with the same vibration pattern as the channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            noti.defaults |= Notification.DEFAULT_SOUND;// 使用默认的声音
            noti.sound = Uri.parse("file:/ sdcard /notification/ringer.mp3");
            noti.sound = Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6");
            noti.defaults |= Notification.DEFAULT_VIBRATE;// 使用默认的震动
            noti.vibrate = new long[]{0, 100, 200, 300};// 指定震动模式
        }

        NotificationManager man = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        //设置角标
        ShortcutBadger.applyCount(ctx, getUnreadNum());
        // The badge count from getUnreadNum is applied first, then the notification is handed to
        // the badger with a count of 1 and posted under id, which replaces any earlier
        // notification with the same id.
        ShortcutBadger.applyNotification(ctx, noti, 1);
        man.notify(id, noti);
    }


    //获取桌面图标 未读数
    private static int getUnreadNum() {
        // Example: with the app in the background and 5 unread messages the badge shows 5; while
        // the app is showing the badge is cleared to 0.
        if (!CommonUtils.isAppShowing()) {  //判断在后台
            //桌面图标 未读数
            return MessageManagerV2.getInstance().getAllUnReadNum();
        } else {
            return 0;
        }
    }
}
