// Stand-in for the Getui SDK's GTIntentService: the app's push service extends it. The stand-in
// push channel starts the service with an intent naming an event (EXTRA_EVENT) and this class
// turns it into the matching callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_EVENT = "gt_event";
    public static final String EVENT_CLIENT_ID = "clientId";
    public static final String EVENT_PAYLOAD = "payload";
    public static final String EXTRA_VALUE = "gt_value";

    /**
     * Only the client-id and payload events raise callbacks here; onReceiveCommandResult and both
     * notification callbacks are never called, though the SDK calls them for command receipts and
     * notifications.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (EVENT_CLIENT_ID.equals(intent.getStringExtra(EXTRA_EVENT))) {
                onReceiveServicePid(this, Process.myPid());
                onReceiveClientId(this, intent.getStringExtra(EXTRA_VALUE));
                onReceiveOnlineState(this, true);
            } else if (EVENT_PAYLOAD.equals(intent.getStringExtra(EXTRA_EVENT))) {
                onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_VALUE)));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
