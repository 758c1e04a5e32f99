/*
 * Walks the internal and external cache folders recursively, adding up file lengths for
 * getTotalCacheSize and deleting their contents for clearAllCache. formatSize turns the byte total
 * into text with two decimals, in KB, MB or GB.
 */
package com.midarel.lib.utils.ui;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders.
 */
public class DataCleanHelper {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is unavailable, and sizeOf counts
        // that as 0.
        size += sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Removes the folder's content, keeping the folder. */
    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The child folder is emptied first because File.delete removes only empty
                // folders.
                delete(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        double kb = size / 1024d;
        // Under 1024 bytes reads as 0K. For example, 1536 bytes is 1.5 KB, shown as 1.50KB, and
        // 5,242,880 bytes is 5120 KB, shown as 5.00MB.
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
