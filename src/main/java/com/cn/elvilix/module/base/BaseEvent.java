package com.cn.elvilix.module.base;

import android.os.Bundle;

/**
 * Cross-module EventBus event: a type code from EventTypeConst and an optional bundle.
 */
public class BaseEvent {
    private final int eventType;
    private final Bundle data;

    public BaseEvent(int eventType) {
        this(eventType, null);
    }

    public BaseEvent(int eventType, Bundle data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Bundle getData() {
        return data;
    }
}
