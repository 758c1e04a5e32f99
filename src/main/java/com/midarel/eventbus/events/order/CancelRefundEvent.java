package com.midarel.eventbus.events.order;

/**
 * Posted after a refund was cancelled.
 */
public class CancelRefundEvent {
}
