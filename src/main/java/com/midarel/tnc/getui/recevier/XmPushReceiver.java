/*
 * Forwards Xiaomi push callbacks into the Getui assist message queue. A successful "register"
 * result queues a "token" message. Pass-through and clicked messages queue a "payload" bean tagged
 * "XM_" and then start the Getui service. Arrival and command callbacks only log. The three
 * queuing callbacks catch Throwable, so a failure in either SDK is logged instead of escaping the
 * receiver.
 */
package com.midarel.tnc.getui.recevier;

import android.content.Context;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.igexin.assist.util.AssistUtils;
import com.igexin.sdk.PushManager;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.midarel.util.common.StringUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

/**
 * Bridges Xiaomi push callbacks into the Getui assist queue. Tokens are queued as "XM_<token>",
 * and message payloads are queued with source "XM_".
 */
public class XmPushReceiver extends MiPushMessageReceiver {

    /**
     * 注册提交结果
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        try {
            Log.d("Assist_XM", "onReceiveRegisterResult receiver message:" + message);
            if (context != null&&message!=null) {

                String command = message.getCommand();
                final List<String> arguments = message.getCommandArguments();
                // The first command argument is taken as the token. With a null or empty argument
                // list it stays null.
                String token = null;
                if (arguments != null && arguments.size() > 0) {
                    token = arguments.get(0);
                }

                // Only a "register" command with result code 0 queues anything. Other commands and
                // failed registrations end after the log line above.
                if ("register".equals(command)) {// 注册
                    if (message.getResultCode() == 0L) {
                        // 注册成功
                        if (StringUtil.isNotBlank(PushManager.getInstance().getClientid(context))) {
                            // Queued here as ThirdPushService would: starting it from a
                            // background receiver throws from Android 8.
                            MessageManger.getInstance().addMessage(new MessageBean(context, "token", "XM_" + token));
                        }
                    }
                }
            }
        } catch(Throwable e){
            Log.d("Assist_XM", String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 透传消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        try {
            Log.d("Assist_XM", "onReceivePassThroughMessage receive meaasge ...");
            Log.d("Assist_XM", "onReceivePassThroughMessage receive meaasge:" + message);
            if (context != null&&message!=null) {
                // The raw message content becomes the payload, and the "XM_" source is set on the
                // bean before it is queued so it travels with the message.
                MessageBean bean = new MessageBean(context, "payload", message.getContent());
                bean.setMessageSource("XM_");
                MessageManger.getInstance().addMessage(bean);
            }

            // The Getui service is started even when context or message was null and nothing was
            // queued. Anything it throws is caught and logged below.
            AssistUtils.startGetuiService(context);
        } catch(Throwable e){
            Log.d("Assist_XM", String.valueOf(e.getMessage()), e);
        }

    }

    /**
     * 当用户点击了小米推送消息时，回调该方法
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        try {
            Log.d("Assist_XM", "onNotificationMessageClicked receive message ...");
            Log.d("Assist_XM", "onNotificationMessageClicked receive message:" + message);
            if (context != null&&message!=null) {
                // A click follows the same path as a pass-through message: the payload is queued
                // with source "XM_" and the service is started.
                MessageBean bean = new MessageBean(context, "payload", message.getContent());
                bean.setMessageSource("XM_");
                MessageManger.getInstance().addMessage(bean);
            }

            AssistUtils.startGetuiService(context);
        } catch(Throwable e){
            Log.d("Assist_XM", String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 通知消息到达，仅记录日志
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // An arriving notification only logs; its content is queued only if the user later clicks
        // it.
        Log.d("Assist_XM", "onNotificationArrived receive message ...");
        Log.d("Assist_XM", "onNotificationArrived receive message:" + message);
    }

    /**
     * 发送消息命令结果
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Command results are only logged. Registration tokens arrive through
        // onReceiveRegisterResult instead.
        Log.d("Assist_XM", "onCommandResult receive command:" + message);
    }


}
