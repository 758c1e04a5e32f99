/*
 * Checks the RECORD_AUDIO grant against the context from MyApplication.app, so it works without an
 * activity; it does not ask the user for the permission.
 */
package com.midarel.lib.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.midarel.lib.application.MyApplication;

public class PermissionUtil {
    /** Whether recording audio is allowed. */
    public static boolean isVoicePermission() {
        return ContextCompat.checkSelfPermission(MyApplication.app(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }
}
