// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {
    private static final DefaultImagePickerOption INSTANCE = new DefaultImagePickerOption();

    public static DefaultImagePickerOption getInstance() {
        return INSTANCE;
    }
}
