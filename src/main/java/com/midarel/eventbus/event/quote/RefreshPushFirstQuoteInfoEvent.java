/*
 * Carries a single public title string, set in the constructor.
 */
package com.midarel.eventbus.event.quote;

/**
 * 更新最新询价信息
 */
public class RefreshPushFirstQuoteInfoEvent {
    public String title;

    public RefreshPushFirstQuoteInfoEvent(String title){
        this.title = title;
    }

}
