package com.midarel.eventbus.events.order;

/**
 * Posted when the pay page closes; orderId may be null.
 */
public class PayOrderEvent {
    private String orderId;

    public PayOrderEvent(String orderId) {
        this.orderId = orderId;
    }
}
