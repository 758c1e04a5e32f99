// Stand-in for BGAQRCode's QRCodeView: the scanner view. The camera is a device this
// environment does not have: startCamera() answers onScanQRCodeOpenCameraError on the main
// looper; the scan frame (ScanBoxView) is shown and hidden as asked.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean flashlight;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public ScanBoxView getScanBoxView() { return scanBoxView; }

    public void startCamera() {
        post(() -> {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        });
    }

    public void stopCamera() {
        scanBoxView.setVisibility(View.GONE);
        flashlight = false;
    }

    public void startSpotAndShowRect() { scanBoxView.setVisibility(View.VISIBLE); }

    public void openFlashlight() { flashlight = true; }

    public void closeFlashlight() { flashlight = false; }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
