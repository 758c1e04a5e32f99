package com.midarel.eventbus.event.pur;

/**
 * Posted after a purchase has been marked found.
 */
public class FoundPurchaseEvent {
    private String id;

    public FoundPurchaseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
