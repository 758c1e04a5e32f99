package com.midarel.tnc.getui.recevier;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public class VIVOPushReceiver extends VivoPushMessageReceiver {

    /**
     * Queues the registration id for Getui as "VV_<regId>", as ThirdPushService would; starting
     * that service from a background receiver throws from Android 8. A null context or an empty
     * id forwards nothing.
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        try {
            Log.d("Assist_VV", "onReceiveRegId :" + regId);
            if (context != null&&!TextUtils.isEmpty(regId)) {
                // 将regId交给个推处理
                MessageManger.getInstance().addMessage(new MessageBean(context, "token", "VV_" + regId));
            }
        } catch(Throwable e){
            Log.d("Assist_VV", String.valueOf(e.getMessage()));
        }
    }

}
