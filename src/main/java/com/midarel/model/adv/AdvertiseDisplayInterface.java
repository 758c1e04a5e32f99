package com.midarel.model.adv;

/**
 * An ad that carries an object for its display, of type T (e.g. a play address).
 */
public interface AdvertiseDisplayInterface<T> {

    T getAdvertiseRefObj();
}
