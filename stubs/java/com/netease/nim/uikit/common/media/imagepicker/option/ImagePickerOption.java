// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class ImagePickerOption {
    public enum PickType {
        Image, Video, All
    }

    /**
     * Stored only: nothing here reads showCamera or selectMax, unlike the kit's picker, which
     * honours both.
     */
    private boolean showCamera;
    private PickType pickType = PickType.Image;
    private boolean multiMode;
    private int selectMax = 9;

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public PickType getPickType() {
        return pickType;
    }

    public boolean isMultiMode() {
        return multiMode;
    }
}
