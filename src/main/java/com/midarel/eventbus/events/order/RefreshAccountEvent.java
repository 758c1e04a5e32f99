package com.midarel.eventbus.events.order;

/**
 * Asks the account screen to reload after a withdrawal.
 */
public class RefreshAccountEvent {
}
