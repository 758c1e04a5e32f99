/*
 * Holds one ContactInfo, set in the constructor and read through getData, for subscribers of this
 * event.
 */
package com.midarel.eventbus.events.order;

import com.midarel.model.trade.ContactInfo;

/**
 * Carries the address the user chose.
 */
public class ChooseAddressEvent {
    private ContactInfo data;

    public ChooseAddressEvent(ContactInfo data) {
        this.data = data;
    }

    public ContactInfo getData() {
        return data;
    }
}
