/*
 * The recursive sizeOf adds up byte lengths, and getFileOrFilesSize divides the total by a power
 * of 1024 for the chosen unit.
 */
package com.midarel.lib.utils;

import java.io.File;

/**
 * Size of a file or folder in B (unit 1), KB (2), MB (3) or GB (4).
 */
public class FileSizeUtil {

    public static double getFileOrFilesSize(String filePath, int unit) {
        long size = sizeOf(new File(filePath));
        // Any unit other than 2, 3 or 4 gives bytes. For example, 3,145,728 bytes with unit 3
        // gives 3.0.
        switch (unit) {
            case 2:
                return size / 1024d;
            case 3:
                return size / (1024d * 1024d);
            case 4:
                return size / (1024d * 1024d * 1024d);
            default:
                return size;
        }
    }

    private static long sizeOf(File file) {
        // A missing path counts as 0, and a folder whose listing fails (null) adds nothing.
        if (!file.exists()) {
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
}
