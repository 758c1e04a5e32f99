package com.midarel.eventbus.events.order;

/**
 * Posted after an order was delivered.
 */
public class DeliverEvent {
    private String orderId;

    public DeliverEvent(String orderId) {
        this.orderId = orderId;
    }
}
