package com.midarel.eventbus.event;

/**
 * Posted after the user type of the logged-in account changes.
 */
public class ChangeUserTypeEvent {
}
