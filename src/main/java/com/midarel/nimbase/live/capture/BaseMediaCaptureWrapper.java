/*
 * Defines fixed capture resolution pairs as width by height: HD is 1280x720, SD is 640x480 and LD
 * is 320x240.
 */
package com.midarel.nimbase.live.capture;

public class BaseMediaCaptureWrapper {
    // 高分辨率
    public static final int							HD_WIDTH = 1280;
    public static final int							HD_HEIGHT = 720;
    // 标准分辨率
    public static final int							SD_WIDTH = 640;
    public static final int							SD_HEIGHT = 480;
    // 低分辨率
    public static final int							LD_WIDTH = 320;
    public static final int							LD_HEIGHT = 240;
}
