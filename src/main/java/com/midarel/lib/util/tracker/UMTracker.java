package com.midarel.lib.util.tracker;

import android.content.Context;

import com.midarel.lib.application.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom Umeng events: an event id with its key/value pairs.
 */
public class UMTracker {

    public static void sendEvent(Context context, String eventId) {
        if (MyApplication.isUmTrackerInit) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    public static void sendEvent(Context context, String eventId, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        sendEvent(context, eventId, map);
    }

    /** Values may be strings or other objects (Umeng's object event). */
    public static void sendEvent(Context context, String eventId, Map<String, ?> map) {
        if (!MyApplication.isUmTrackerInit) {
            return;
        }
        MobclickAgent.onEventObject(context, eventId, new HashMap<String, Object>(map));
    }
}
