/*
 * Screen that hands video recording to the camera app through ACTION_VIDEO_CAPTURE and handles
 * what comes back. onActivityResult copies the returned clip into a new file under the cache's
 * video folder and, if that worked, swaps the record controls for a player; recapture swaps back,
 * and ok returns the copy's absolute path under "path" with RESULT_OK. The camera toggle only
 * flips a flag read when the next capture starts.
 */
package com.midarel.lib.ui.widget.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.midarel.lib.databinding.ActivityCameraCaptureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a short video for a purchase post. The recording itself is done by the device's camera
 * app (video capture intent); the clip it returns is copied to the app cache and played back here
 * with "recapture" and "ok". Ok returns the file in the extra "path".
 */
public class CameraCaptureActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult to pick out the capture result.
     */
    private static final int REQUEST_CAPTURE = 1;
    private ActivityCameraCaptureBinding binding;
    /**
     * Set by copyToCache; ok reads its path, so it relies on a copy having run.
     */
    private File videoFile;
    private boolean frontCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showRecordControls();
        binding.imgClose.setOnClickListener(v -> finish());
        binding.imgSwitchCamera.setOnClickListener(v -> frontCamera = !frontCamera);
        binding.rbStart.setOnClickListener(v -> startCapture());
        binding.tvRecapture.setOnClickListener(v -> {
            binding.vvPlayer.stopPlayback();
            showRecordControls();
        });
        binding.tvOk.setOnClickListener(v -> {
            binding.vvPlayer.stopPlayback();
            Intent data = new Intent();
            data.putExtra("path", videoFile.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void startCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Asks the camera app for the front (1) or back (0) camera through an extra the app is
        // free to ignore.
        intent.putExtra("android.intent.extras.CAMERA_FACING", frontCamera ? 1 : 0);
        binding.rbStart.setRecording(true);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the recording state on any result, including a cancelled one, so the button does
        // not stay in that state.
        binding.rbStart.setRecording(false);
        // The preview shows only when the capture succeeded, returned a uri and the copy finished;
        // otherwise the record controls stay.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null && data.getData() != null
                && copyToCache(data.getData())) {
            binding.rlRecord.setVisibility(View.GONE);
            binding.rlPreview.setVisibility(View.VISIBLE);
            binding.vvPlayer.setVisibility(View.VISIBLE);
            binding.vvPlayer.play(videoFile.getAbsolutePath());
        }
    }

    private boolean copyToCache(Uri uri) {
        File dir = new File(getCacheDir(), "video");
        dir.mkdirs();
        // A timestamped name gives each capture its own file, so a recapture does not overwrite
        // the clip from an earlier one.
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(videoFile)) {
            // openInputStream can return null, in which case nothing is copied and the preview is
            // not shown.
            if (in == null) {
                return false;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void showRecordControls() {
        binding.rlRecord.setVisibility(View.VISIBLE);
        binding.rlPreview.setVisibility(View.GONE);
        binding.vvPlayer.setVisibility(View.GONE);
    }
}
