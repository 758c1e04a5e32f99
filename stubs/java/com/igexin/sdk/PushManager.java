// Stand-in for the Getui SDK's PushManager. initialize() gives this install a client id (kept in
// shared preferences) and hands it to the app's GTIntentService subclass declared in the
// manifest, by running that service with the client-id event. Messages for the client id are pulled
// from the server stand-in (GET {qfc.server}/push/pull?cid=..) once a second and handed to the same
// service as payload events, on the main thread.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import com.igexin.assist.util.AssistUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
            deliver(app, intent);
            startPulling(app, cid);
        }
    }

    private Thread puller;
    private volatile Context pullApp;
    private volatile String pullCid;

    private synchronized void startPulling(Context context, String clientId) {
        pullApp = context;
        pullCid = clientId;
        final String server = System.getProperty("qfc.server");
        if (puller != null || server == null) return;
        puller = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1000);
                    Context app = pullApp;
                    String cid = pullCid;
                    HttpURLConnection conn = (HttpURLConnection) new URL(server.replaceAll("/+$", "")
                            + "/push/pull?cid=" + cid).openConnection();
                    JSONArray messages;
                    try (InputStream in = conn.getInputStream()) {
                        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                        messages = JSON.parseObject(out.toString("UTF-8")).getJSONArray("data");
                    } finally {
                        conn.disconnect();
                    }
                    for (int i = 0; messages != null && i < messages.size(); i++) {
                        Intent intent = AssistUtils.serviceIntent(app);
                        intent.putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_PAYLOAD);
                        intent.putExtra(GTIntentService.EXTRA_VALUE, messages.getString(i).getBytes(StandardCharsets.UTF_8));
                        new Handler(Looper.getMainLooper()).post(() -> deliver(app, intent));
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    // the server stand-in is not up (yet): try again
                }
            }
        }, "getui-stand-in");
        puller.setDaemon(true);
        puller.start();
    }

    /** Runs the app's push service for one event, as the SDK's process does. */
    private static void deliver(Context app, Intent intent) {
        try {
            Service service = (Service) Class.forName(intent.getComponent().getClassName()).newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(service, app);
            service.onCreate();
            service.onStartCommand(intent, 0, 1);
            service.onDestroy();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
