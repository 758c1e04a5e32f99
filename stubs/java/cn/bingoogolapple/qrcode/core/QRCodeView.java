// Stand-in for BGAQRCode's QRCodeView: the scanner view. The camera is a device this
// environment does not have: what it sees is the picture file named by the system property
// qfc.camera; with none, startCamera() answers onScanQRCodeOpenCameraError on the main looper.
// Spotting decodes the picture with zxing (QR codes and barcodes) and reports the text; a
// picture holding no code reports nothing, as the camera keeps looking. The scan frame
// (ScanBoxView) is shown and hidden as asked.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

public abstract class QRCodeView extends FrameLayout {
    public static final String CAMERA_PROPERTY = "qfc.camera";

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
        if (System.getProperty(CAMERA_PROPERTY) != null) return;
        post(() -> {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        });
    }

    public void stopCamera() {
        scanBoxView.setVisibility(View.GONE);
        flashlight = false;
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
        String picture = System.getProperty(CAMERA_PROPERTY);
        if (picture == null) return;
        post(() -> {
            String text = decode(picture);
            if (text != null && delegate != null && scanBoxView.getVisibility() == View.VISIBLE) delegate.onScanQRCodeSuccess(text);
        });
    }

    /** The text of the QR code or barcode in the picture, or null when it holds none. */
    static String decode(String path) {
        Bitmap picture = BitmapFactory.decodeFile(path);
        if (picture == null) return null;
        int w = picture.getWidth(), h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    public void openFlashlight() { flashlight = true; }

    public void closeFlashlight() { flashlight = false; }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
