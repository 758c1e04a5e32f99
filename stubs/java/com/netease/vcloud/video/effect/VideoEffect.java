// Stand-in for the NetEase live-streaming SDK (com.netease.vcloud). No video is captured or pushed (camera, native encoder: a device).
package com.netease.vcloud.video.effect;

public class VideoEffect {
    /** Beauty / colour filters. */
    public enum FilterType {
        none, brooklyn
    }
}
