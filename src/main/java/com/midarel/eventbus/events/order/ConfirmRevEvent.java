package com.midarel.eventbus.events.order;

/**
 * Posted after the buyer confirmed receipt.
 */
public class ConfirmRevEvent {
}
