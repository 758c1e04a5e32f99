/*
 * Reports Umeng session events from onResume and onPause, but only once
 * MyApplication.isUmTrackerInit is set. A subclass that returns true from isTracker also gets page
 * start and end calls under its getTrackerName. Each resume then also sends a customer_PV event
 * whose payload is a JSON object of screen name, user id and timestamp.
 */
package com.midarel.lib.ui.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：友盟统计基类
 */
public class UMTrackerActivity extends RxAppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.isUmTrackerInit) {
            MobclickAgent.onResume(this);
            if (isTracker()) {
                MobclickAgent.onPageStart(getTrackerName());
                addPv(this);
            }
        }
    }

    private void addPv(Context context) {
        // An empty name sends no PV event, though onPageStart has already been called with it.
        if (TextUtils.isEmpty(getTrackerName())) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("screen_name", getTrackerName());
        if (TextUtils.isEmpty(CacheDataManager.getInstance().getUserId())) {
            // A missing user id is sent as an empty string so the key is always present.
            params.put("userId", "");
        } else {
            params.put("userId", CacheDataManager.getInstance().getUserId());
        }

        // The timestamp is in epoch milliseconds and stored as a string, so every value in the map
        // is a string.
        params.put("date", String.valueOf(System.currentTimeMillis()));
        UMTracker.sendEvent(context, "customer_PV", "PV_info", JSONObject.toJSONString(params));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MyApplication.isUmTrackerInit) {
            MobclickAgent.onPause(this);
            if (isTracker()) {
                // Uses the same name as onPageStart so Umeng can pair the start and end of the
                // page.
                MobclickAgent.onPageEnd(getTrackerName());
            }
        }
    }


    /**
     * 是否需要主动上报PV
     */
    public boolean isTracker() {
        // Defaults to false, so a subclass must override this and getTrackerName to be tracked.
        return false;
    }

    /**
     * 上报PV名称
     */
    public String getTrackerName() {
        return "";
    }
}
