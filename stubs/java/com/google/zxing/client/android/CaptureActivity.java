// Stand-in for the customised zxing-app CaptureActivity the app's scan screens extend. The
// camera is a device this environment does not have, so the screen shows no preview: it offers
// the album button (openPhotoAlbum) and decodes a picked picture with zxing core in
// handleAlbumPic, answering handleDecode(result, bitmap, 1f); a picture without a code shows a
// toast.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {
    private static final int REQUEST_ALBUM = 0x5a1b;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView album = new TextView(this);
        album.setText("Album");
        album.setTextColor(Color.WHITE);
        album.setPadding(48, 48, 48, 48);
        album.setOnClickListener(v -> openPhotoAlbum());
        root.addView(album, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    /** Picks a picture with the system picker; subclasses use their own picker. */
    protected void openPhotoAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            handleAlbumPic(data.getData());
        }
    }

    /** Decodes a code from the picture at uri. */
    public void handleAlbumPic(Uri uri) {
        Bitmap bitmap = null;
        Result result = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            }
        } catch (Exception e) {
            result = null;
        }
        if (result != null) {
            handleDecode(result, bitmap, 1f);
        } else {
            Toast.makeText(this, "No code found in the picture", Toast.LENGTH_SHORT).show();
        }
    }

    /** Called with each decoded code; subclasses act on it. */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", rawResult.getText()));
        finish();
    }
}
