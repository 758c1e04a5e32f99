/*
 * One shared instance, built from the application context, creates and hands out a log folder and
 * a screenshot folder under "vcloud" in the app's storage.
 */
package com.midarel.nim.live.util;

import android.content.Context;

import java.io.File;

/**
 * Working folders of the live streaming/player SDK (logs, snapshots) under the app's files dir.
 */
public class VcloudFileUtils {

    private static VcloudFileUtils instance;
    private final Context context;
    private File logDir;
    private File screenShotDir;

    private VcloudFileUtils(Context context) {
        // Keeping the application context means the shared instance never holds an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized VcloudFileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new VcloudFileUtils(context);
        }
        return instance;
    }

    /**
     * Must run before the getters, which return null until then. External storage comes first;
     * getExternalFilesDir returns null when it is unavailable, and then internal files are used.
     * The results of mkdirs are not checked.
     */
    public void init() {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File vcloud = new File(root, "vcloud");
        logDir = new File(vcloud, "log");
        screenShotDir = new File(vcloud, "screenshot");
        logDir.mkdirs();
        screenShotDir.mkdirs();
    }

    public File getLogDir() {
        return logDir;
    }

    public File getScreenShotDir() {
        return screenShotDir;
    }
}
