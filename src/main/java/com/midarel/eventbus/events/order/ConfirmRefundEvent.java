package com.midarel.eventbus.events.order;

/**
 * Posted after the seller agreed to or refused a refund.
 */
public class ConfirmRefundEvent {
    private boolean isAgree;

    public ConfirmRefundEvent(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
