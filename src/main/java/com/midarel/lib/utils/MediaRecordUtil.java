/*
 * One shared instance owns at most one MediaRecorder at a time. startRecordAndFile first releases
 * any earlier recorder through reset, then records the microphone as AMR narrowband into the path
 * built by getAMRFilePath. reset stops and releases the recorder, and isArmExist tells whether a
 * file for a name is already there.
 */
package com.midarel.lib.utils;

import android.media.MediaRecorder;

import com.midarel.lib.application.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Records voice notes as AMR files in the app's files folder.
 */
public class MediaRecordUtil {
    private static final MediaRecordUtil INSTANCE = new MediaRecordUtil();
    private MediaRecorder recorder;

    public static MediaRecordUtil getInstance() {
        return INSTANCE;
    }

    public static String getAMRFilePath(String fileName) {
        // Files go into an audio folder under the app's external files folder, which is made on
        // first use; the name x becomes x.amr there.
        File dir = new File(MyApplication.app().getExternalFilesDir(null), "audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName + ".amr").getAbsolutePath();
    }

    public static boolean isArmExist(String fileName) {
        return new File(getAMRFilePath(fileName)).exists();
    }

    /** Starts recording into fileName's AMR file, replacing an earlier recording. */
    public void startRecordAndFile(String fileName) {
        reset();
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(getAMRFilePath(fileName));
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A failed prepare or start leaves no recorder held, so the next start begins clean.
            reset();
        }
    }

    /** Stops and releases the recorder; the file recorded so far stays. */
    public void reset() {
        if (recorder != null) {
            try {
                // stop throws when no audio was captured, for example when called right after
                // start; the recorder is released either way and the field cleared, so a second
                // reset does nothing.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }
}
