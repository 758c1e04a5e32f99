package com.midarel.eventbus.event.pur;

/**
 * Asks purchase lists to reload.
 */
public class RefreshPurchaseEvent {
}
