package com.midarel.lib.data.manager;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

/**
 * App settings kept in memory; push is on unless the "push_state" preference says otherwise.
 */
public class SettingManager {
    private static SettingManager instance;

    public boolean isPushOpen;

    private SettingManager() {
        isPushOpen = SharedPrefsUtil.getValue(MyApplication.app(), "push_state", true);
    }

    public static synchronized SettingManager getInstance() {
        if (instance == null) {
            instance = new SettingManager();
        }
        return instance;
    }

    public void setPushOpen(boolean pushOpen) {
        isPushOpen = pushOpen;
    }
}
