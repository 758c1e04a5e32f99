/*
 * Launches the system camera app once and saves the bitmap it returns as a JPEG in the app cache.
 * It then finishes with that path in a one-element "imgPath" list, or with RESULT_CANCELED when
 * there is no photo or the save fails.
 */
package com.cn.elvilix.module.base.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Takes a photo with the device's camera app and returns it as a file path in the extra "imgPath"
 * (a list of one). Extras: max_count, width/height (crop ratio), change (may retake).
 */
public class CameraPreviewActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches only on first creation, because after a recreation the capture request is
        // already pending and launching again would open a second camera.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // Without an output URI the camera app returns a small thumbnail Bitmap in the "data"
        // extra. A cancelled capture or missing extras gives null.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        String path = photo == null ? null : save(photo);
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            Intent result = new Intent();
            result.putStringArrayListExtra("imgPath", list);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private String save(Bitmap photo) {
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // The current time in milliseconds keeps file names distinct between captures.
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any write failure gives null, which onActivityResult reports as a cancel.
            return null;
        }
    }
}
