// Stand-in for SVGAPlayer's SVGAParser. decodeFromURL downloads the file on a background thread
// and answers on the main looper: onComplete with an entity holding the bytes, or onError when
// the download fails. The play callback gets no extracted audio files.
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                final SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
                main.post(() -> {
                    if (playCallback != null) playCallback.onPlay(Collections.<File>emptyList());
                    callback.onComplete(entity);
                });
            } catch (Exception e) {
                main.post(callback::onError);
            }
        }, "svga-download").start();
    }
}
