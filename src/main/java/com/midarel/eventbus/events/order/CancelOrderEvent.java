package com.midarel.eventbus.events.order;

/**
 * Posted after an order was cancelled.
 */
public class CancelOrderEvent {
    private String orderId;

    public CancelOrderEvent(String orderId) {
        this.orderId = orderId;
    }
}
