/*
 * Loads pictures from storage, shrinks them to a size limit and writes them back as JPEG. Each
 * method stands alone, so a caller usually decodes with getBitmapFromSDCard, passes the result
 * through resizeBitmap and saves it with storeInSD. A null bitmap passes through resizeBitmap
 * unchanged. Write failures in storeInSD are only printed, so callers get no signal that the file
 * was not written.
 */
package com.midarel.lib.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;

/**
 * Reading, shrinking and saving pictures on storage.
 */
public class BitmapUtil {

    public static Bitmap getBitmapFromSDCard(String path) {
        // BitmapFactory.decodeFile gives null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /** Scaled so that its longer side is at most maxSide. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSide) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int longer = Math.max(w, h);
        // A picture already within the limit is returned as the same instance, not a copy.
        if (longer <= maxSide) {
            return bitmap;
        }
        // One factor for both sides keeps the aspect ratio, e.g. 4000x3000 with maxSide 1000 gives
        // 0.25 and so 1000x750.
        float scale = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(w * scale), Math.round(h * scale), true);
    }

    /** Saves as JPEG. */
    public static void storeInSD(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
