/*
 * Floating main-page advertisement that declares its own advType and advertiseLinkPlay fields,
 * which hide the parent's fields of the same names. These accessors read and write only the
 * subclass fields, so the parent's copies are left unset. The ref type reported is advType, for
 * example one of the three constants, and the ref object is the play link.
 */
package com.midarel.model.adv;

public class MainPageFloatAdvInfo extends AdvertiseInfo implements AdvertiseDisplayInterface<String> {

    private String advType; // 广告类型
    private boolean horizontal; // 是否横屏显示
    private String advertiseLinkPlay;//直播视频播放地址

    public static final String ADV_TYPE_VIDEO = "video";
    public static final String ADV_TYPE_LIVE = "live";
    public static final String ADV_TYPE_IMAGE = "image";

    @Override
    public String getAdvType() {
        return advType;
    }

    @Override
    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public java.lang.String getAdvertiseLinkPlay() {
        return advertiseLinkPlay;
    }

    @Override
    public void setAdvertiseLinkPlay(java.lang.String advertiseLinkPlay) {
        this.advertiseLinkPlay = advertiseLinkPlay;
    }

    @Override
    public String getAdvertiseRefType() {
        return advType;
    }

    @Override
    public String getAdvertiseRefObj() {
        return advertiseLinkPlay;
    }
}
