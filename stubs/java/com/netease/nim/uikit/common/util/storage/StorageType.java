// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_IMAGE("image/"), TYPE_THUMB_IMAGE("thumb/");

    final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }
}
