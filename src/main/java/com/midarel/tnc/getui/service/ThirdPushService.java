/*
 * Started service that reads "type" and "token" extras and queues a Getui "token" message whose
 * value is "<type>_<token>". For example, type "VV" with token "abc" becomes "VV_abc".
 */
package com.midarel.tnc.getui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;

public class ThirdPushService extends Service {

    /**
     * Both fields hold the last received values and are overwritten on every start that has an
     * Intent.
     */
    String type = "";
    String token = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A null Intent skips queuing entirely. The start mode is whatever the superclass returns.
        if (intent != null) {
            token = intent.getStringExtra("token");
            type = intent.getStringExtra("type");
            Log.d("Assist_Third", "token:" + token);

            try {


                MessageBean bean = new MessageBean(this, "token", type + "_" + token);
                MessageManger.getInstance().addMessage(bean);
            }catch(Throwable e){
                Log.d("Assist_Third", String.valueOf(e.getMessage()), e);
            }
        }


        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
    }

}
