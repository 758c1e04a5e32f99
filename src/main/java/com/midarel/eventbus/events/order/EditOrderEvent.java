package com.midarel.eventbus.events.order;

/**
 * Posted after the discount or ship fee of an order was changed.
 */
public class EditOrderEvent {
    private String orderId;
    private String orderDiscount;
    private String shipFee;

    public EditOrderEvent(String orderId, String orderDiscount, String shipFee) {
        this.orderId = orderId;
        this.orderDiscount = orderDiscount;
        this.shipFee = shipFee;
    }
}
