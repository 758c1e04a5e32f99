/*
 * Event class with no fields; an instance carries nothing beyond its type.
 */
package com.midarel.tnc.ui.main;

public class MineRefreshEvent {

    public MineRefreshEvent() {

    }
}
