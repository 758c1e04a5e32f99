/*
 * Carries no fields; its type alone tells receivers what happened.
 */
package com.midarel.eventbus.event;

public class OppoRegisterEvent {
    public OppoRegisterEvent() {

    }
}
