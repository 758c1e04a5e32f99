package com.midarel.eventbus.event.pur;

/**
 * Posted after a purchase has been deleted.
 */
public class DeletePurchaseEvent {
    private String id;

    public DeletePurchaseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
