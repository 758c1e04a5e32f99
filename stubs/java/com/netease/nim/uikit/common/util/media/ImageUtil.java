// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {
    private static final int MAX_EDGE = 1280;

    public static boolean isGif(String extension) {
        return "gif".equalsIgnoreCase(extension);
    }

    /** A copy scaled to at most 1280px and saved as JPEG, named by the source MD5; null if not an image. */
    public static File getScaledImageFileWithMD5(File imageFile, String extension) {
        String md5 = MD5.getStreamMD5(imageFile.getPath());
        File out = md5 == null ? null : new File(StorageUtil.getWritePath(md5 + ".jpg", StorageType.TYPE_IMAGE));
        return out != null && scale(imageFile, out, MAX_EDGE) ? out : null;
    }

    /** Thumbnail (at most half the screen width) in the thumb dir; null on failure. */
    public static File makeThumbnail(File imageFile) {
        File out = new File(StorageUtil.getWritePath(imageFile.getName(), StorageType.TYPE_THUMB_IMAGE));
        return scale(imageFile, out, MsgViewHolderThumbBase.getImageMaxEdge()) ? out : null;
    }

    private static boolean scale(File in, File out, int maxEdge) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in.getPath(), o);
        if (o.outWidth <= 0 || o.outHeight <= 0) {
            return false;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > maxEdge) {
            o.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(in.getPath(), o);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
