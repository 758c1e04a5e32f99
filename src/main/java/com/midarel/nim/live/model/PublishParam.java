/*
 * Mutable publishing settings with public fields and defaults: HD definition, beauty filter on,
 * face reshaping off, video and audio on, logging off, portrait, member-entry notices hidden;
 * pushUrl stays null until set. Serializable, so it can be passed whole between components.
 */
package com.midarel.nim.live.model;

import java.io.Serializable;

public class PublishParam implements Serializable {

    public String     pushUrl            = null;                                        //推流地址
    public String     definition         = "HD";                                        //分辨率
    public boolean    useFilter          = true;                                        //使用美颜功能
    public boolean    faceBeauty         = false;                                        //使用美型功能
    public boolean    openVideo          = true;                                        //是否开启视频传输
    public boolean    openAudio          = true;                                        //是否开启音频传输
    public boolean    isDebug            = false;                                        //是否打开打印日志
    public boolean    isLandscape        = false;                                        //是否是横屏
    public boolean    isMemberInMsgShow  = false;                                        //是否展示成员进入提醒到公屏
}
