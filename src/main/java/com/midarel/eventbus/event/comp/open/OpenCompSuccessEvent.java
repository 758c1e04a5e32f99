package com.midarel.eventbus.event.comp.open;

/**
 * Posted when a company has been opened.
 */
public class OpenCompSuccessEvent {
}
