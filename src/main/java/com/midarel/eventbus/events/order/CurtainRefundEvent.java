package com.midarel.eventbus.events.order;

/**
 * Posted when a curtain order refund changed.
 */
public class CurtainRefundEvent {
}
