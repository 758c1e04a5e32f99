package com.midarel.pur.ui;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The GIF decoder is a native library (a device part): under Robolectric it is not loaded, so decoding yields nothing. */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
public class ShadowGifInfoHandle {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
