package com.midarel.eventbus.events.order;

/**
 * Asks the account fund screen to reload.
 */
public class ReflushAccountEvent {
}
