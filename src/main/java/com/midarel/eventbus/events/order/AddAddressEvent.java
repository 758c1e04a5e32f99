package com.midarel.eventbus.events.order;

import com.midarel.model.trade.ContactInfo;

/**
 * Posted after an address was added; data is null when none was.
 */
public class AddAddressEvent {
    private ContactInfo data;

    public AddAddressEvent(ContactInfo data) {
        this.data = data;
    }

    public ContactInfo getData() {
        return data;
    }
}
