// Stand-in for the app's repackaged zxing CameraManager. The camera is a device this
// environment does not have: openDriver() fails with IOException and the flash cannot be used.
package com.google.app.zxing.camera.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    private static CameraManager cameraManager;

    private CameraManager(Context context) {
    }

    public static void init(Context context) {
        if (cameraManager == null) cameraManager = new CameraManager(context);
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera available");
    }

    public void closeDriver() {
    }

    public void flashHandler() {
        throw new IllegalStateException("camera is not open");
    }
}
