package com.midarel.eventbus.events.order;

/**
 * Posted after a refund was applied for.
 */
public class ApplyRefundSuccessEvent {
    private boolean isSuccess;

    public ApplyRefundSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
