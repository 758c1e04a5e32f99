/*
 * Stores each string in its own file named after the key's hash. The file holds the expiry time in
 * epoch milliseconds on the first line and the value after it. get returns one shared instance
 * tied to the first caller's cache directory; put overwrites that layout and getAsString parses
 * it.
 */
package com.midarel.lib.util.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small file cache of strings with a lifetime (in seconds), in the app's cache folder.
 */
public class ACache {
    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value, int saveTime) {
        // saveTime is widened to long before multiplying, e.g. 3600 gives now plus 3,600,000 ms. A
        // negative value gives a deadline already past.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write((deadline + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The value, or null when absent or expired (an expired entry is removed). */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] data = new byte[(int) f.length()];
            int n = in.read(data);
            // Only the bytes actually read are decoded. A read returning -1 yields empty text,
            // which has no separator and is deleted below.
            String text = new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8);
            int nl = text.indexOf('\n');
            // Only the first newline separates, so values may contain newlines. A non-numeric
            // header throws and lands in the catch, returning null without deleting the file.
            if (nl < 0 || System.currentTimeMillis() > Long.parseLong(text.substring(0, nl))) {
                f.delete();
                return null;
            }
            return text.substring(nl + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
