// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.util.storage;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

public class StorageUtil {
    /** Path for a new file of that type under the app's files dir (the dir is created). */
    public static String getWritePath(String fileName, StorageType type) {
        File dir = new File(NimUIKit.getContext().getFilesDir(), "nim/" + type.dir);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
