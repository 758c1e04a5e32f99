package com.midarel.eventbus.events.order;

/**
 * Posted when the address list became empty or not.
 */
public class AddressIsZeroEvent {
    private boolean isZero;

    public AddressIsZeroEvent(boolean isZero) {
        this.isZero = isZero;
    }
}
