package com.midarel.inter;

/**
 * An item that can be listed in a wheel picker: the text shown for it.
 */
public interface OnWheelValue {
    String getWheelValue();
}
