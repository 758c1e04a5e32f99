package com.midarel.tnc.getui.recevier;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.midarel.tnc.getui.service.ThirdPushService;

public class VIVOPushReceiver extends VivoPushMessageReceiver {

    /**
     * Forwards the registration id to ThirdPushService tagged "VV", so it is stored as
     * "VV_<regId>". A null context or an empty id forwards nothing.
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        try {
            Log.d("Assist_VV", "onReceiveRegId :" + regId);
            if (context != null&&!TextUtils.isEmpty(regId)) {
                // 将regId交给ThirdPushService处理
                Intent start = new Intent(context, ThirdPushService.class);
                start.putExtra("token", regId);
                start.putExtra("type", "VV");
                context.startService(start);
            }
        } catch(Throwable e){
            Log.d("Assist_VV", e.getMessage());
        }
    }

}
