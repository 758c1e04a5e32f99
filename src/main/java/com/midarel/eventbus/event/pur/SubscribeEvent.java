package com.midarel.eventbus.event.pur;

/**
 * Asks subscribed purchase lists to reload.
 */
public class SubscribeEvent {
}
