// Stand-in for the NetEase live-streaming SDK (com.netease.vcloud). No video is captured or pushed (camera, native encoder: a device).
package com.netease.vcloud.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Camera preview surface. */
public class NeteaseView extends SurfaceView {
    public NeteaseView(Context context) {
        super(context);
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
