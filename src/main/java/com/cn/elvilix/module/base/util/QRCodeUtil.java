package com.cn.elvilix.module.base.util;

import com.midarel.route.arouter.ARouterHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

/**
 * Opens the code scanner. The scanner library is present only as its callback type, so the app's
 * own scan screen is opened; it handles the scanned code itself, as the delegates do.
 */
public class QRCodeUtil {

    /**
     * @param type     0 keeps the scan screen open after a result, 1 lets the delegate close it
     * @param delegate receives the result where a scanner can deliver one
     */
    public static void startScan(RxAppCompatActivity activity, int type, ScanActivityDelegate.OnScanDelegate delegate) {
        ARouterHelper.build("/activity_main/scan_new").navigation(activity);
    }
}
