/*
 * Handles Huawei push callbacks. A new token is passed to ThirdPushService with type "HW", which
 * queues it for Getui. A non-empty data payload is queued for Getui as a "payload" tagged "HW_".
 * The sent, deleted and send-error callbacks do nothing.
 */
package com.midarel.tnc.getui.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.RemoteMessage;
import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;
import com.midarel.lib.application.MyApplication;

public class HWMessageService extends HWPushMessageService {
    @Override
    public void onMessageSent(String msgId) {
    }

    @Override
    public void onDeletedMessages() {

    }

    @Override
    public void onSendError(String msgId, Exception exception) {

    }

    /**
     * The Intent is built with the application context but started through this service. Any
     * exception here is swallowed without a log line.
     */
    @Override
    public void onNewToken(String token) {

        Log.d("Assist_HW", "token:" + token);
        try {
            // ThirdPushService joins the type and token as "HW_<token>", so a null token arrives
            // as "HW_null".
            Intent start = new Intent(MyApplication.app(), ThirdPushService.class);
            start.putExtra("token", token);
            start.putExtra("type", "HW");
            startService(start);
        }catch (Exception e){

        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // 获取消息内容
            if (remoteMessage == null) {
                // A null message is logged as an error and returns before anything is queued.
                Log.e("Assist_HW", "Received message entity is null!");
                return;
            } else {

                Log.i("Assist_HW", "Received payload");
                // Only a non-empty data payload is queued, tagged "HW_". A message with empty data
                // adds nothing.
                if (!TextUtils.isEmpty(remoteMessage.getData())) {
                    // The data string is queued as is, with the application context and type
                    // "payload".
                    MessageBean bean = new MessageBean(getApplicationContext(), "payload", remoteMessage.getData());
                    bean.setMessageSource("HW_");
                    MessageManger.getInstance().addMessage(bean);
                }
            }
        }catch(Throwable e){
            // Any Throwable from queueing is logged with its stack trace and not rethrown.
            Log.d("Assist_HW", String.valueOf(e.getMessage()), e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }



}
