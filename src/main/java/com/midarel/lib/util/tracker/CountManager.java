/*
 * Sends analytics events for page views, clicks, ad clicks, recommendation clicks and list
 * exposures through one shared instance. Each public method builds a key/value map under a fixed
 * event id and hands it to send. send drops the event while MyApplication.isUmTrackerInit is
 * false, adds the cached user id, then passes everything to MobclickAgent.onEvent.
 */
package com.midarel.lib.util.tracker;

import android.content.Context;
import android.text.TextUtils;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Counts page views, clicks, ad clicks, recommendation clicks and list exposures as tracker events.
 */
public class CountManager {
    /**
     * Eagerly created singleton; the private constructor keeps it the only instance.
     */
    private static final CountManager INSTANCE = new CountManager();

    private CountManager() {
    }

    public static CountManager getInstance() {
        return INSTANCE;
    }

    /** A detail page view: page code, the item's id and its company id. */
    public void sendCountEvent(Context context, String pageCode, String id, String compId) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCode", pageCode);
        map.put("detailId", id);
        map.put("compId", compId);
        send(context, "count_page", map);
    }

    public void sendClickEvent(Context context, String id, String infoCate, String infoType) {
        Map<String, String> map = new HashMap<>();
        map.put("detailId", id);
        // The keys are lowercase "infocate" and "infotype", unlike the camel-case parameter names.
        map.put("infocate", infoCate);
        map.put("infotype", infoType);
        send(context, "count_click", map);
    }

    public void sendClickEventByMap(Context context, HashMap<String, String> params) {
        // Copying params keeps the userId that send adds out of the caller's map.
        send(context, "count_click", new HashMap<>(params));
    }

    public void sendAdvCountEvent(Context context, String advId) {
        Map<String, String> map = new HashMap<>();
        map.put("advId", advId);
        send(context, "count_adv", map);
    }

    /** recString is "path|position" of the recommendation clicked. */
    public void sendRecEvent(Context context, String recString) {
        Map<String, String> map = new HashMap<>();
        map.put("rec", recString);
        send(context, "count_rec", map);
    }

    public void sendShowCountEvent(Context context, ArrayList<String> ids, String infoCate, String infoType, String keywords) {
        Map<String, String> map = new HashMap<>();
        // The ids are sent as one comma-joined value, e.g. [12, 34] becomes "12,34".
        map.put("ids", TextUtils.join(",", ids));
        map.put("infocate", infoCate);
        map.put("infotype", infoType);
        map.put("keywords", keywords);
        send(context, "count_show", map);
    }

    private void send(Context context, String eventId, Map<String, String> map) {
        // Events raised before the tracker is initialised are dropped, not queued.
        if (!MyApplication.isUmTrackerInit) {
            return;
        }
        // This overwrites any "userId" key the caller already put in the map.
        map.put("userId", CacheDataManager.getInstance().getUserId());
        MobclickAgent.onEvent(context, eventId, map);
    }
}
