package com.midarel.eventbus.events;

/**
 * Posted after a quote for the purchase with this id was sent.
 */
public class QuoteSuccessEvent {
    private String id;

    public QuoteSuccessEvent(String id) {
        this.id = id;
    }
}
