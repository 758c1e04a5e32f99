// Stand-in for czxing's AssetUtil: copies the app's assets into <cacheDir>/cacheAssets (files
// already there with the same size are kept), on a background thread.
package me.devilsen.czxing.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtil {
    public static void copyAssetsToCacheAssets(Context context) {
        final AssetManager assets = context.getAssets();
        final File target = new File(context.getCacheDir(), "cacheAssets");
        new Thread(() -> {
            try {
                copy(assets, "", target);
            } catch (IOException e) {
                Log.w("AssetUtil", "copy assets failed", e);
            }
        }, "czxing-assets").start();
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            for (String child : children) {
                copy(assets, path.isEmpty() ? child : path + "/" + child, new File(target, child));
            }
            return;
        }
        if (path.isEmpty()) return;
        try (InputStream in = assets.open(path)) {
            if (target.isFile() && target.length() == in.available()) return;
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        } catch (IOException notAFile) {
            // an empty directory: nothing to copy
        }
    }
}
