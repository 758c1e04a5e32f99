// Stand-in for the Getui assist module's AssistUtils. serviceIntent() finds the app's
// GTIntentService subclass among the services in the manifest.
package com.igexin.assist.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.sdk.GTIntentService;

public class AssistUtils {
    /**
     * The intent carries no EXTRA_EVENT, so the started service's onStartCommand raises no
     * callback.
     */
    public static void startGetuiService(Context context) {
        Intent intent = context == null ? null : serviceIntent(context);
        if (intent != null) context.startService(intent);
    }

    public static Intent serviceIntent(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo s : services) {
                try {
                    if (GTIntentService.class.isAssignableFrom(Class.forName(s.name))) {
                        return new Intent().setClassName(context, s.name);
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
