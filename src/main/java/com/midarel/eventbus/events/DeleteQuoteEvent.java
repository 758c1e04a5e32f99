package com.midarel.eventbus.events;

/**
 * Posted after a quote has been deleted.
 */
public class DeleteQuoteEvent {
    private String id;

    public DeleteQuoteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
