// Stand-in for the Getui SDK's PushManager. initialize() gives this install a client id (kept in
// shared preferences) and hands it to the app's GTIntentService subclass declared in the
// manifest, by starting that service with the client-id event.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.assist.util.AssistUtils;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = prefs(app);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        Intent intent = AssistUtils.serviceIntent(app);
        if (intent != null) {
            intent.putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_CLIENT_ID);
            intent.putExtra(GTIntentService.EXTRA_VALUE, cid);
            app.startService(intent);
        }
    }

    /** The client id, or null before initialize() has run on this install. */
    public String getClientid(Context context) {
        return prefs(context.getApplicationContext()).getString("cid", null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
    }
}
