/*
 * Carries two public boolean flags, isSuc and isMainPage, set by the constructor but still
 * writable afterwards.
 */
package com.midarel.eventbus.event;

public class WxSubscribeSucEvent {
    public boolean isSuc;
    public boolean isMainPage;

    public WxSubscribeSucEvent(boolean isSuc, boolean isMainPage) {
        this.isSuc = isSuc;
        this.isMainPage = isMainPage;
    }
}
