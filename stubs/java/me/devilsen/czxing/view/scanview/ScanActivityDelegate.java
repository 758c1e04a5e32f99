// Stand-in for czxing's ScanActivityDelegate: the scan screen's result callback type.
package me.devilsen.czxing.view.scanview;

import android.app.Activity;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanActivityDelegate {
    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }
}
