// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/** Opens the system picker (the kit's own picker screens are not part of this build). */
public class ImagePickerLauncher {
    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option, int titleOrCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(option.getPickType() == ImagePickerOption.PickType.Video ? "video/*"
                : option.getPickType() == ImagePickerOption.PickType.All ? "*/*" : "image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.isMultiMode());
        activity.startActivityForResult(intent, requestCode);
    }
}
