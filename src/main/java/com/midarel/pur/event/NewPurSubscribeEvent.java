package com.midarel.pur.event;

/**
 * Posted when the purchase subscription changed.
 */
public class NewPurSubscribeEvent {
}
