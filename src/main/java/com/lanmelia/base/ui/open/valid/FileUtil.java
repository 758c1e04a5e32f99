/*
 * Gives fixed photo paths in app-private internal storage for front, back and business-license
 * images; each call returns the same path, so a new capture overwrites the last.
 */
package com.lanmelia.base.ui.open.valid;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static File getSaveFrontFile(Context ctx) {
        return new File(ctx.getFilesDir(), "picFront.jpg");
    }

    public static File getSaveBackFile(Context ctx) {
        return new File(ctx.getFilesDir(), "picBack.jpg");
    }

    public static File getSaveBusinessFile(Context ctx) {
        return new File(ctx.getFilesDir(), "picBusiness.jpg");
    }
}
