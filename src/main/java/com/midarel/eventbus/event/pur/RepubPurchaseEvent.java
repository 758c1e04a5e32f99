package com.midarel.eventbus.event.pur;

/**
 * Posted after a purchase has been published again.
 */
public class RepubPurchaseEvent {
    private String id;

    public RepubPurchaseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
