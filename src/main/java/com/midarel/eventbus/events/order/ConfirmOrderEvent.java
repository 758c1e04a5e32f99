package com.midarel.eventbus.events.order;

/**
 * Posted after an order was confirmed.
 */
public class ConfirmOrderEvent {
}
