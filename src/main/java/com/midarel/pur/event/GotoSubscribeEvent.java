package com.midarel.pur.event;

/**
 * Asks the main screen to open the purchase subscription.
 */
public class GotoSubscribeEvent {
}
