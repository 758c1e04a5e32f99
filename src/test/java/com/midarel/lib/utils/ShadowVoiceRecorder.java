package com.midarel.lib.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The microphone (a device) for the JVM host, registered for every Robolectric run (robolectric.properties): an AMR
 * recorder hears silence. start() opens the output file with the AMR-NB header ("#!AMR\n"), stop() adds one silent
 * (NO_DATA) frame for each 20 ms of wall-clock time since start and closes it; a file deleted meanwhile is gone, as
 * on a phone. Its {@link Player} gives the host's media player an AMR file's length (frames × 20 ms).
 */
@Implements(MediaRecorder.class)
public class ShadowVoiceRecorder extends ShadowMediaRecorder {
    private static final byte[] HEADER = "#!AMR\n".getBytes(StandardCharsets.US_ASCII);
    /** Speech bytes after each AMR-NB frame's header byte, by frame type (15: no data). */
    private static final int[] FRAME_BYTES = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
    private FileOutputStream out;
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        try {
            out = new FileOutputStream(getOutputPath());
            out.write(HEADER);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        started = System.nanoTime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        byte[] silence = new byte[(int) ((System.nanoTime() - started) / 20_000_000L)];
        Arrays.fill(silence, (byte) 0x7C);
        try (FileOutputStream o = out) {
            o.write(silence);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The length in ms of the AMR-NB file at path, or -1 when it is none. */
    static int amrMillis(String path) {
        try {
            byte[] b = Files.readAllBytes(Paths.get(path));
            if (!Arrays.equals(Arrays.copyOf(b, HEADER.length), HEADER)) return -1;
            int frames = 0;
            for (int i = HEADER.length; i < b.length; i += 1 + FRAME_BYTES[(b[i] >> 3) & 15]) frames++;
            return frames * 20;
        } catch (IOException e) {
            return -1;
        }
    }

    /** The host's media player, knowing the length of an AMR file it is given. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) throws IOException {
            int ms = uri.getPath() == null ? -1 : amrMillis(uri.getPath());
            if (ms >= 0) addMediaInfo(DataSource.toDataSource(context, uri), new MediaInfo(ms, 0));
            super.setDataSource(context, uri);
        }
    }
}
