/*
 * Receives Getui push callbacks as a GTIntentService and hands the content to subclasses.
 * Pass-through messages arrive in onReceiveMessageData, are parsed as JSON and passed to
 * notifyData; the client id goes to initClientId. initNotificationChannel stores the channel id
 * that goNotify reads, so it has to run before goNotify on the same instance. goNotify posts a
 * notification with sound and vibration and sets the launcher badge from getUnreadNum. The
 * remaining callbacks do nothing.
 */
package com.midarel.push.gt.service;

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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.midarel.push.badger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取个推消息
 */
public abstract class BasePushReceiverService extends GTIntentService {

    /**
     * Written by initNotificationChannel and read by goNotify when it builds the notification; it
     * stays null until initNotificationChannel has run.
     */
    private String NOTIFICATION_CHANNEL_ID ;

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        // 接收命令回执结果，这里不处理
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // 接收个推通道的通知消息
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // A null payload is ignored. The bytes are decoded with the platform default charset and
        // must form a JSON object. If parsing fails, the stack trace is printed and notifyData is
        // not called.
        byte[] payload = gtTransmitMessage.getPayload();
        if (payload != null) {
            String data = new String(payload);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                notifyData(context,jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }




    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // 接收个推通道通知点击消息
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        // 客户端上下线状态回调
    }


    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Log.d("GTIntentService", "GT onReceiveClientId -> " + "clientId = " + clientId);
        // The id is only logged here; storing or uploading it is left to the subclass.
        initClientId(clientId);

    }






    /**
     * 创建通知频道
     * @param context
     * @param CHANNEL_ID
     * @param CHANNEL_NAME
     * @param CHANNEL_DESCRIPTION
     */
    protected  void initNotificationChannel(Context context,String CHANNEL_ID,String CHANNEL_NAME,String CHANNEL_DESCRIPTION){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is stored before the version check, so goNotify has a channel id on every API
        // level. Below Android O no channel is created, and the compat builder ignores the id.
        NOTIFICATION_CHANNEL_ID = CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * 未读个数，用于设置角标
     * @return
     */
    public abstract int getUnreadNum();


    /**
     * 获取推送消息内容
     * @param context
     * @param jsonObject
     */
    public abstract void  notifyData(Context context,JSONObject jsonObject);

    /**
     * 处理个推返回的clientId
     * @param clientId
     */
    public abstract void initClientId(String clientId);

    /**
     * 通知栏内容
     *
     * @param context
     * @param id           id是整数
     * @param ticker
     * @param title
     * @param iconRes
     * @param text
     * @param intent       可以为null
     */
    protected void  goNotify(Context context, int id, String ticker, String title, int iconRes, String text,
                                Intent intent) {
        // The builder takes this service as its context, while the PendingIntent below uses the
        // context argument.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        mBuilder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(iconRes) //设置通知小ICON
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text);

        // With a null intent the notification has no tap action; tapping it only auto-cancels it.
        if (null != intent) {

            // setFlags replaces any flags the caller put on the intent. NEW_TASK is needed because
            // the activity is started from outside an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //跳转意图
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // The id is also the PendingIntent request code. Notifications with different ids keep
            // separate intents, while a repeated id updates the extras of the earlier intent
            // through FLAG_UPDATE_CURRENT.
            mBuilder.setContentIntent(pendingIntent);
        }

        Notification notification = mBuilder.build();
        notification.defaults |= Notification.DEFAULT_SOUND;

        notification.sound = Uri.parse("file:/ sdcard /notification/ringer.mp3");
        notification.sound = Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6");
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        // The pattern is in milliseconds: wait 0, vibrate 100, pause 200, vibrate 300.
        notification.vibrate = new long[]{0, 100, 200, 300};
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //设置角标数
        ShortcutBadger.applyCount(context, getUnreadNum());
        //通知角标个数设置
        ShortcutBadger.applyNotification(context, notification, 1);
        // Posting with an id that is already shown replaces that notification instead of adding a
        // second one. The badge count is applied before the post.
        mNotificationManager.notify(id, notification);

    }

}
