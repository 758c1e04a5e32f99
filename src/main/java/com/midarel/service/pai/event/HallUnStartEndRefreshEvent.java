/*
 * Carries no data, so only its class distinguishes it from other event types.
 */
package com.midarel.service.pai.event;

public class HallUnStartEndRefreshEvent {
}
