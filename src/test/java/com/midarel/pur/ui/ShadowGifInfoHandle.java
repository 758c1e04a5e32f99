package com.midarel.pur.ui;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * The GIF decoder is a native library (a device part) that the JVM host can't load. Registered for every Robolectric
 * run (robolectric.properties): it skips loading the library and decodes the picture's first frame with the host's
 * BitmapFactory, which the GifDrawable then shows as a still picture.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
public class ShadowGifInfoHandle {
    private Bitmap frame;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        try (InputStream in = afd.createInputStream()) {
            frame = BitmapFactory.decodeStream(in);
        }
        if (frame == null) throw new IOException("not a picture");
    }

    @Implementation
    protected int getWidth() {
        return frame == null ? 0 : frame.getWidth();
    }

    @Implementation
    protected int getHeight() {
        return frame == null ? 0 : frame.getHeight();
    }

    @Implementation
    protected int getNumberOfFrames() {
        return 1;
    }

    /** Draws the first frame; -1: no next frame to schedule. */
    @Implementation
    protected long renderFrame(Bitmap buffer) {
        if (frame != null) new Canvas(buffer).drawBitmap(frame, 0, 0, null);
        return -1;
    }
}
