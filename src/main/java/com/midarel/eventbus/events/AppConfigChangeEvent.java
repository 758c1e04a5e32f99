package com.midarel.eventbus.events;

import com.midarel.manager.config.AppConfigManager;

/**
 * Posted when a config item of the given type changed on the server.
 */
public class AppConfigChangeEvent {
    private AppConfigManager.AppConfigType type;

    public AppConfigChangeEvent(AppConfigManager.AppConfigType type) {
        this.type = type;
    }
}
